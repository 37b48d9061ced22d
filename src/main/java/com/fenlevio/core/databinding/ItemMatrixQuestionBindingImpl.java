/*
 * Binds a matrix question item layout to a MatrixQuestionItemViewModel. The view model's title is
 * rendered as HTML into the TextView, and its question, answers and question listener are pushed
 * into the MatrixView through BindingUtils. Setting the view model, or a change in one of its
 * observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and re-reads only the values they cover. Bit 0x1 stands for answers, 0x2
 * for title, 0x4 for the view model itself and 0x8 for the question field, while 0x10 forces a
 * full pass.
 */
package com.fenlevio.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlevio.core.BR;

public class ItemMatrixQuestionBindingImpl extends ItemMatrixQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemMatrixQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into an array: the root
        // LinearLayout at index 0, the title TextView at 1 and the MatrixView at 2. The private
        // constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMatrixQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local observable slots, matching the ids 0 to 3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
                , (com.fenlevio.core.ui.widget.MatrixView) bindings[2]
        );
        // Each mapped view has its tag cleared, and setRootTag then associates this binding with
        // the root view.
        this.matrixView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ending construction with invalidateAll makes the first executeBindings pass read and
        // apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10 rather than ORing into them; every mask tested in
            // executeBindings includes that bit, so the next pass re-reads everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller can tell it
        // was not set here.
        if (BR.vm == variableId) {
            setVm((com.fenlevio.core.viewmodels.MatrixQuestionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenlevio.core.viewmodels.MatrixQuestionItemViewModel Vm) {
        // Slot 2 moves the change listener from the previous view model to this one, so
        // whole-object changes of the new model reach onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 is part of every mask in executeBindings, so a new view model refreshes the
            // title, answers, question and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is answers, 1 is title, 2 is
        // the view model and 3 is the question. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmAnswers((androidx.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>>) object, fieldId);
            case 1:
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVm((com.fenlevio.core.viewmodels.MatrixQuestionItemViewModel) object, fieldId);
            case 3:
                return onChangeVmObsQuestion((androidx.databinding.ObservableField<com.fenlevio.core.entity.domain.SurveyQuestion>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAnswers(androidx.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>> ObsVmAnswers, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // answers dirty; a notification for a specific property id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> ObsVmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVm(com.fenlevio.core.viewmodels.MatrixQuestionItemViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmObsQuestion(androidx.databinding.ObservableField<com.fenlevio.core.entity.domain.SurveyQuestion> ObsVmObsQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> vmAnswersGet = null;
        java.lang.String vmTitleGet = null;
        com.fenlevio.core.viewmodels.QuestionItemViewModel.QuestionInteractor vmQuestionListener = null;
        androidx.databinding.ObservableField<com.fenlevio.core.entity.domain.SurveyQuestion> vmObsQuestion = null;
        androidx.databinding.ObservableField<java.util.Map<java.lang.String, java.lang.String>> vmAnswers = null;
        com.fenlevio.core.entity.domain.SurveyQuestion vmObsQuestionGet = null;
        com.fenlevio.core.viewmodels.MatrixQuestionItemViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;

        // 0x1f covers all five bits; when none is set nothing is read, and the appliers below are
        // skipped as well since their masks are subsets of it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 means answers, vm or full pass. For example, if only the title field changed,
            // dirtyFlags is 0x2, which matches 0x16 alone, so only the title is re-read and
            // re-rendered.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.answers
                    vmAnswers = null;
                if (vm != null) {
                    // read vm.answers
                    vmAnswers = vm.getAnswers();
                }
                // Registration runs even when vmAnswers is null, which drops the listener left on
                // the previous view model's field.
                updateRegistration(0, vmAnswers);


                if (vmAnswers != null) {
                    // read vm.answers.get()
                    vmAnswersGet = vmAnswers.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read vm.title
                vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.obsQuestion
                    vmObsQuestion = null;
                if (vm != null) {
                    // read vm.obsQuestion
                    vmObsQuestion = vm.getObsQuestion();
                }
                updateRegistration(3, vmObsQuestion);


                if (vmObsQuestion != null) {
                    // read vm.obsQuestion.get()
                    vmObsQuestionGet = vmObsQuestion.get();
                }
            }
            // The listener is a plain value with no observable slot, so it is refreshed only when
            // the view model is replaced or on a full pass (0x14).
            if ((dirtyFlags & 0x14L) != 0) {
                    // read vm.question_listener
                    vmQuestionListener = null;
                if (vm != null) {
                    // read vm.question_listener
                    vmQuestionListener = vm.getQuestionListener();
                }
            }

        }
        // The listener and the answers both reach the MatrixView through loadMatrixInteractor,
        // selected by argument type; when vm is null each receives null.
        if ((0x14L & dirtyFlags) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadMatrixInteractor(this.matrixView, vmQuestionListener);
        }
        if ((0x15L & dirtyFlags) != 0) {

            com.fenlevio.core.utils.BindingUtils.loadMatrixInteractor(this.matrixView, vmAnswersGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the question, or null, whenever the view model or its question field
            // changes.
            com.fenlevio.core.utils.BindingUtils.loadMatrixOptions(this.matrixView, vmObsQuestionGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The title goes through loadSpannedHTML rather than being set as plain text.
            com.fenlevio.core.utils.BindingUtils.loadSpannedHTML(this.mboundView1, vmTitleGet);
        }
    }
}
