package com.fenlevio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlevio.core.R;

/**
 * A view Binding object class for the {@link R.layout#item_matrix_question_recycler_view} layout file.
 * <p>
 * Provides direct access to the widgets that have a specific ID in the corresponding layout file,
 * which helps reducing the number of calls to findViewById().
 */
public final class ItemMatrixQuestionRecyclerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView rowTitleTextView;

    /**
     * Plain view binding with no data variables. Instances come only from bind.
     */
    private ItemMatrixQuestionRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radioGroup,
            @NonNull TextView rowTitleTextView) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.rowTitleTextView = rowTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ItemMatrixQuestionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The layout inflater object used to inflate the UI components.
     * @param parent the parent view.
     * @param attachToParent whether to attach the inflated layout to the parent view.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     * @see #bind(View)
     */
    @NonNull
    public static ItemMatrixQuestionRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the item root rather than the
        // parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_matrix_question_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemMatrixQuestionRecyclerViewBinding.bind(root);
    }

    /**
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     * @see ItemMatrixQuestionRecyclerViewBinding.inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ItemMatrixQuestionRecyclerViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last looked-up ID, so after a break the exception names the view
        // that was missing.
        missingId:
        {
            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.row_title_text_view;
            TextView rowTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowTitleTextView == null) {
                break missingId;
            }

            // rootView must be the layout's root LinearLayout, or this cast throws
            // ClassCastException.
            return new ItemMatrixQuestionRecyclerViewBinding((LinearLayout) rootView, radioGroup, rowTitleTextView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when the view was not inflated from item_matrix_question_recycler_view or lacks
        // one of its IDs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
