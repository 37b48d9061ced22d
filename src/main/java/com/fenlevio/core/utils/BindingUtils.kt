/*
 * Data-binding adapters that let layout XML attributes drive views. They cover recycler and pager
 * lists built from view models, survey choices turned into radio buttons and check boxes, string
 * keys resolved to text or hints, Glide image loading, and HTML text whose tapped links open in
 * FragmentContainerActivity with a WebFragment. They also set colors, web content, matrix, points
 * and spinner widgets, and turn a Boolean into visibility. The binding runtime calls each static
 * method again whenever its bound expression changes. So the list adapters reuse the layout
 * manager or adapter already on the view, and the choice adapters remove and rebuild every child
 * view. The text adapters look the key up through the hosting BaseActivity's resourceModel, and if
 * that throws they fall back to showing the key itself.
 */
package com.fenlevio.core.utils

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.view.View
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.fenlevio.core.R
import com.fenlevio.core.entity.domain.SurveyQuestion
import com.fenlevio.core.ui.activities.BaseActivity
import com.fenlevio.core.ui.activities.FragmentContainerActivity
import com.fenlevio.core.ui.adapters.RecyclerViewAdapter
import com.fenlevio.core.ui.adapters.ViewPagerAdapter
import com.fenlevio.core.ui.fragments.WebFragment
import com.fenlevio.core.ui.widget.CodeInputView
import com.fenlevio.core.ui.widget.MatrixView
import com.fenlevio.core.ui.widget.PointsView
import com.fenlevio.core.viewmodels.CheckBoxQuestionItemViewModel
import com.fenlevio.core.viewmodels.ItemViewModel
import com.fenlevio.core.viewmodels.PositionAwareCollectionViewModel
import com.fenlevio.core.viewmodels.QuestionItemViewModel
import com.fenlevio.core.viewmodels.RadioGroupQuestionItemViewModel
import com.fenlevio.core.viewmodels.ReloadablePagingCollectionDataViewModel
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * The suppression covers the unchecked map cast in the matrix answers adapter.
 */
@Suppress("UNCHECKED_CAST")
object BindingUtils {

    @BindingAdapter("rvComponent")
    @JvmStatic
    fun setRecyclerViewComponents(view: RecyclerView, viewModel: Any) {

        // Only the first binding installs the layout manager and scroll listener; the null check
        // keeps later rebindings from stacking another listener, and it also means a different
        // view model bound later does not change the layout manager.
        if (view.layoutManager == null) {
            view.layoutManager =
                BindingLayoutComponentFactory.getRecyclerViewLayoutManagerFromViewModel(
                    view.context,
                    viewModel
                )
            // A paging list asks for its next page when a scroll down reaches its end.
            if (viewModel is ReloadablePagingCollectionDataViewModel<*>) {
                view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // A positive dy is a downward scroll, and canScrollVertically(1) turning
                        // false means the bottom is reached; an upward scroll at the end (dy < 0)
                        // never triggers, while every further downward scroll event at the end
                        // calls loadNextPage again.
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadNextPage()
                    }
                })
            }
        }
    }

    @BindingAdapter("rvItems")
    @JvmStatic
    fun setRecyclerViewItems(view: RecyclerView, items: List<ItemViewModel>) {
        // The adapter is created lazily on the first binding and reused after that; if some other
        // adapter type was set on this RecyclerView, the cast below throws.
        if (view.adapter == null) {
            view.adapter = RecyclerViewAdapter()
        }

        (view.adapter as RecyclerViewAdapter).setItems(items)
    }

    @BindingAdapter("rvUpdateItems")
    @JvmStatic
    fun updateRecyclerViewItems(view: RecyclerView, items: List<ItemViewModel>) {
        // Same lazy creation as rvItems, but the items are passed to updateItems rather than
        // setItems on the shared adapter.
        if (view.adapter == null) {
            view.adapter = RecyclerViewAdapter()
        }

        (view.adapter as RecyclerViewAdapter).updateItems(items)
    }

    @BindingAdapter("vpComponent")
    @JvmStatic
    fun setViewPagerComponents(view: ViewPager, viewModel: PositionAwareCollectionViewModel) {
        // Unlike vpItems, a new adapter from the factory replaces the old one on every binding of
        // vpComponent.
        val adapter = BindingLayoutComponentFactory.getViewPagerComponentsFromViewModel(viewModel)
        view.adapter = adapter

        // Each change of selectedPosition moves the pager to that page; a stream error is only
        // logged. It stops when the pager leaves its window, so the kept view model holds no
        // destroyed screen.
        val positions = Utils.toRx(viewModel.selectedPosition).subscribe(
            {
                view.currentItem = it
            },
            { Timber.d("Navigation Observable failed") }
        )
        // Nothing subscribes again on attach, so after the pager is detached and attached again it
        // no longer follows selectedPosition until vpComponent is bound again.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) = positions.dispose()
        })
    }

    /**
     * This overload shares its name with the vpComponent adapter, and Kotlin tells the two apart
     * by the second parameter's type.
     */
    @BindingAdapter("vpItems")
    @JvmStatic
    fun setViewPagerComponents(view: ViewPager, items: List<ItemViewModel>) {
        if (view.adapter == null) {
            view.adapter = ViewPagerAdapter()
        }

        (view.adapter as ViewPagerAdapter).setItems(items)
    }

    /**
     * Despite the method name, this sets the image content, not the background.
     */
    @BindingAdapter("icon")
    @JvmStatic
    fun setImageBackgroundResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @BindingAdapter("txtBackground")
    @JvmStatic
    fun setTextViewBackground(view: TextView, resId: Int) {
        view.setBackgroundResource(resId)
    }

    /**
     * EditText overload of the txtBackground method, reached through the edttxtBackground
     * attribute.
     */
    @BindingAdapter("edttxtBackground")
    @JvmStatic
    fun setTextViewBackground(view: EditText, resId: Int) {
        view.setBackgroundResource(resId)
    }

    /**
     * Creates one radio button for each value|label choice of the question
     */
    @BindingAdapter("radioboxItems")
    @JvmStatic
    fun bindRadioBoxItems(
        view: RadioGroup,
        vm: RadioGroupQuestionItemViewModel
    ) {
        // Earlier buttons are removed first, so a rebinding replaces the choices instead of
        // appending a second set.
        view.removeAllViews()
        view.orientation = RadioGroup.VERTICAL

        var atLeastSomeChecked = false
        vm.choicesValues.withIndex().forEach {

            val (index, value) = it
            val rb = RadioButton(view.context)
            // The button id is the choice's position, so the group's checked id equals the index;
            // for example, the third choice gets id 2.
            rb.id = index
            rb.text = Html.fromHtml(value.second)
            // A click reports the choice's stored value (first), not its HTML label (second).
            rb.setOnClickListener {
                vm.setSelected(value.first)
            }

            // Set default answer
            rb.isChecked =
                (vm.question.default_value == value.first) || vm.selectedDefaultValue.get() == value.first
            rb.isSelected =
                (vm.question.default_value == value.first) || vm.selectedDefaultValue.get() == value.first
            atLeastSomeChecked = atLeastSomeChecked || rb.isChecked

            view.addView(rb)
        }

        // When no value matched, clearCheck leaves the group with no selection at all.
        if (!atLeastSomeChecked) {
            view.clearCheck()
        }

        view.invalidate()
    }

    @BindingAdapter("checkboxItems")
    @JvmStatic
    fun bindCheckBoxItems(
        view: LinearLayout,
        vm: CheckBoxQuestionItemViewModel
    ) {

        // Both lists are captured by every click listener created in this pass, so each box can
        // uncheck its siblings.
        val checkboxes = ArrayList<CheckBox>()
        val exclusiveCheckboxes = ArrayList<CheckBox>()

        view.removeAllViews()

        vm.choicesValues.forEach {
            val box = CheckBox(view.context)
            checkboxes.add(box)

            // A choice counts as exclusive when its value is exactly none or ends with _exclusive,
            // such as other_exclusive.
            if (it.first == "none" || it.first.endsWith("_exclusive")) {
                exclusiveCheckboxes.add(box)
            }


            box.text = it.second

            // Linkify HTML urls and open each one in a WebFragment
            BetterLinkMovementMethod.linkifyHtml(box).setOnLinkClickListener { textView, url ->
                val renderedUrl =
                    if (view.context.resources.getBoolean(R.bool.should_add_render_context_query_param_to_hyperlink)) {
                        // The render_context parameter is joined with & when the URL already has a
                        // query and with ? otherwise; page?a=1 becomes
                        // page?a=1&render_context=app, and page becomes page?render_context=app.
                        if (url.contains("?")) "$url&render_context=app" else "$url?render_context=app"
                    } else {
                        url
                    }

                // The activity receives the fragment's qualified class name and the URL as the
                // extras fragment_class and url.
                val intent = Intent(textView.context, FragmentContainerActivity::class.java)
                val weblinkStarter: KClass<WebFragment> = WebFragment::class
                intent.putExtra("fragment_class", weblinkStarter.qualifiedName!!)
                intent.putExtra("url", renderedUrl)
                textView.context?.startActivity(intent)
                // Returning true marks the link click as handled by this listener.
                true
            }

            // Clicking an exclusive box unchecks every other box and reports the value as
            // exclusive. Clicking any other box asks the view model to drop the exclusive and none
            // choices, then unchecks only the exclusive boxes.
            box.setOnClickListener { _ ->
                if (it.first == "none" || it.first.endsWith("_exclusive")) {

                    checkboxes.forEach { cb ->
                        if (cb != box) {
                            cb.isChecked = false
                        }
                    }

                    vm.setSelected(it.first, true)
                } else {
                    // uncheck others
                    vm.deselectExclusiveAndNone()
                    exclusiveCheckboxes.forEach { cb ->
                        if (cb != box) {
                            cb.isChecked = false
                        }
                    }

                    vm.setSelected(it.first, false)
                }
            }
            view.addView(box)

            // Set default answer
            box.isChecked = ((vm.question.default_value?.contains(it.first) == true)
                    || (vm.selectedValues[it.first] == true))


            box.isSelected = ((vm.question.default_value?.contains(it.first) == true)
                    || (vm.selectedValues[it.first] == true))
        }

        view.invalidate()
    }

    /**
     * Custom Binding Adapter to set dynamic Text to the desired view
     */
    @BindingAdapter("dynText")
    @JvmStatic
    fun setDynamicText(view: View, restIdString: String) {
        // getIdentifier returns 0 for an unknown name. If the context is not a BaseActivity, the
        // cast throws, the exception is caught, and the trimmed key is shown as the text.
        Timber.i("setDynamicText: $restIdString")
        var cleanString = restIdString.trim()
        try {
            val id =
                view.context.resources.getIdentifier(restIdString, "string", view.context.packageName)
            cleanString = (view.context as BaseActivity).resourceModel.getStringResById(
                id
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (view as? TextView).let {
            it?.text = cleanString

        }
        (view as? Button).let {
            it?.text = cleanString

        }
    }

    /**
     * The cast throws for any view that is not a CodeInputView.
     */
    @BindingAdapter("codeInputState")
    @JvmStatic
    fun setCodeInputState(view: View, codeInputState: CodeInputView.State) {

        (view as CodeInputView).setState(codeInputState)
    }

    @BindingAdapter("dynHtmlText")
    @JvmStatic
    fun setDynamicHtmlText(view: TextView, restIdString: String) {
        Timber.i("setDynamicText: $restIdString")
        // Same lookup and fallback as dynText; the resolved or fallback string is then parsed as
        // HTML.
        var cleanString = restIdString.trim()
        try {
            val id =
                view.context.resources.getIdentifier(restIdString, "string", view.context.packageName)
            cleanString = (view.context as BaseActivity).resourceModel.getStringResById(
                id
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val htmlString = Html.fromHtml(cleanString, Html.FROM_HTML_MODE_LEGACY)
        // Linkify HTML urls and open each one in a WebFragment
        BetterLinkMovementMethod.linkifyHtml(view).setOnLinkClickListener { textView, url ->

            val intent = Intent(textView.context, FragmentContainerActivity::class.java)
            val weblinkStarter: KClass<WebFragment> = WebFragment::class
            intent.putExtra("fragment_class", weblinkStarter.qualifiedName!!)
            intent.putExtra("url", url)
            textView.context?.startActivity(intent)
            true
        }
        view.text = htmlString
    }

    /**
     * Custom Binding Adapter to set dynamic Hint to the desired view
     */
    @BindingAdapter("dynHint")
    @JvmStatic
    fun setDynamicHint(view: View, restIdString: String) {
        Timber.i("setDynamicText: $restIdString")
        // Unlike dynText, the fallback key is not trimmed, and only EditText views get the hint.
        var cleanString = restIdString
        try {
            val id =
                view.context.resources.getIdentifier(restIdString, "string", view.context.packageName)
            cleanString = (view.context as BaseActivity).resourceModel.getStringResById(
                id
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (view as? EditText).let {
            it?.hint = cleanString

        }
    }

    /**
     * Custom Binding Adapter to set dynamic Hint to the desired view
     */
    @BindingAdapter("dynHintWithContextThemeWrapper")
    @JvmStatic
    fun setDynamicHintForTextInputEditText(view: View, restIdString: String) {
        Timber.i("setDynamicText: $restIdString")
        var cleanString = restIdString
        try {
            // The view context wraps the activity, resources are resolved through the base context
            val baseContext = (view.context as ContextThemeWrapper).baseContext
            val id =
                baseContext.resources.getIdentifier(
                    restIdString,
                    "string",
                    baseContext.packageName
                )

            cleanString = (baseContext as BaseActivity).resourceModel.getStringResById(
                id
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (view as? TextInputEditText).let {
            it?.hint = cleanString

        }
    }

    /**
     * Binding adapter for Glide to load an image as circles
     */
    @BindingAdapter("circleImageUrl", "placeholderCircle", requireAll = false)
    @JvmStatic
    fun loadCircleImage(view: ImageView, imageUrl: String?, placeholder: Drawable?) {
        Timber.d("load Circle $imageUrl")
        // For a null or empty URL, the placeholder is shown, or the image is cleared with resource
        // 0 when there is no placeholder. In that case Glide is not called.
        if (imageUrl.isNullOrEmpty()) {
            if (placeholder != null)
                view.setImageDrawable(placeholder)
            else view.setImageResource(0)
        } else {
            // The placeholder is used only when the URL is empty; during the Glide load it is not
            // passed to the request.
            Glide
                .with(view.context)
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(view)

        }

    }

    /**
     * Binding adapter for Glide to load an image with a placeholder and a cross-fade
     */
    @BindingAdapter("imageUrl", "placeholder", requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String?, placeholder: Drawable?) {
        if (imageUrl.isNullOrEmpty()) {
            if (placeholder != null)
                view.setImageDrawable(placeholder)
            else view.setImageResource(0)
        } else {
            Timber.d("loading image: $imageUrl")
            // The placeholder shows while loading, and the platform's error icon replaces it if
            // the load fails.
            Glide
                .with(view.context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(placeholder)
                        .dontAnimate()
                        .error(android.R.drawable.stat_notify_error)

                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view)

        }

    }

    @BindingAdapter("title")
    @JvmStatic
    fun loadSpannableString(view: TextView, spannableString: SpannableString) {

        view.text = spannableString
    }

    @BindingAdapter("title_html")
    @JvmStatic
    fun loadSpannedHTML(view: TextView, htmlString: String) {

        // The text is set before linkifying here, the reverse of the order in dynHtmlText.
        view.text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)

        // Linkify HTML urls and open each one in a WebFragment
        BetterLinkMovementMethod.linkifyHtml(view).setOnLinkClickListener { textView, url ->

            val intent = Intent(textView.context, FragmentContainerActivity::class.java)
            val weblinkStarter: KClass<WebFragment> = WebFragment::class
            intent.putExtra("fragment_class", weblinkStarter.qualifiedName!!)
            intent.putExtra("url", url)
            textView.context?.startActivity(intent)
            true
        }
    }

    @BindingAdapter("title_html_with_img_possible")
    @JvmStatic
    fun loadSpannedHTMLWithImages(view: TextView, htmlString: String) {

        // Same body as title_html; fromHtml gets no image getter here.
        view.text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)

        // Linkify HTML urls and open each one in a WebFragment
        BetterLinkMovementMethod.linkifyHtml(view).setOnLinkClickListener { textView, url ->

            val intent = Intent(textView.context, FragmentContainerActivity::class.java)
            val weblinkStarter: KClass<WebFragment> = WebFragment::class
            intent.putExtra("fragment_class", weblinkStarter.qualifiedName!!)
            intent.putExtra("url", url)
            textView.context?.startActivity(intent)
            true
        }
    }

    @BindingAdapter("tintColor")
    @JvmStatic
    fun setImageTintColor(view: ImageView, color: Int) {
        // The value is treated as a color resource id, so 0 or less skips tinting and leaves any
        // filter set earlier in place.
        if (color > 0) {
            view.setColorFilter(
                ContextCompat.getColor(view.context, color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    @BindingAdapter("app:textColor")
    @JvmStatic
    fun setTextColor(view: TextView, color: Int) {
        // As with tintColor, only a positive resource id changes the text color.
        if (color > 0) {
            view.setTextColor(ContextCompat.getColor(view.context, color))
        }
    }

    @BindingAdapter("app:url")
    @JvmStatic
    fun loadUrl(view: WebView, url: String?) {
        // A null or empty URL is ignored, so the page loaded before stays visible.
        if (!url.isNullOrEmpty())
            view.loadUrl(url)
    }

    @BindingAdapter("app:web_content")
    @JvmStatic
    fun loadWebContent(view: WebView, webContent: String?) {
        if (!webContent.isNullOrEmpty())
            // With a null MIME type WebView treats the content as text/html; the base URL and
            // encoding are left unset.
            view.loadDataWithBaseURL(null, webContent, null, null, null)
    }

    @BindingAdapter("app:matrix_options")
    @JvmStatic
    fun loadMatrixOptions(view: MatrixView, question: SurveyQuestion) {
        val code = question.code
        // Data is pushed only when both rows and columns are present; otherwise the view keeps
        // whatever it showed before.
        if (question.matrix_rows != null && question.matrix_columns != null)
            view.setData(code, question.matrix_rows, question.matrix_columns)
    }

    @BindingAdapter("app:matrix_interactor")
    @JvmStatic
    fun loadMatrixInteractor(
        view: MatrixView,
        interactor: QuestionItemViewModel.QuestionInteractor
    ) {
        view.questionInteractor = interactor
    }

    @BindingAdapter("app:matrix_answers")
    @JvmStatic
    fun loadMatrixInteractor(
        view: MatrixView,
        answers: Map<String, String?>
    ) {
        // The cast does not copy, so the view holds the very map the binding passed in.
        view.answers = answers as MutableMap<String, String>
    }

    @BindingAdapter("app:points_value")
    @JvmStatic
    fun loadPointsValue(
        view: PointsView,
        value: Int
    ) {
        view.updateValue(value)
    }

    @BindingAdapter("app:points_value_string")
    @JvmStatic
    fun loadPointsValueString(
        view: PointsView,
        value: String
    ) {
        view.updateValueString(value)
    }

    @BindingAdapter("app:spinner_values")
    @JvmStatic
    fun loadSpinnerAdapter(
        spinner: AppCompatSpinner,
        values: List<String>
    ) {

        Timber.i("spinner: ${values.size}")

        // The selection is read before the adapter is replaced and applied again afterwards, so a
        // spinner at position 2 stays at position 2 when the list is refreshed.
        val currentPosition = spinner.selectedItemPosition
        val x = ArrayAdapter(spinner.context, R.layout.view_spinner, values)
        spinner.adapter = x

        spinner.setSelection(currentPosition)
    }

    @BindingConversion
    @JvmStatic
    fun convertBoolToVisibility(visible: Boolean): Int {
        // As a binding conversion this applies wherever a Boolean is bound to an int attribute
        // such as visibility; false maps to GONE, so the view also gives up its space.
        return if (visible) View.VISIBLE else View.GONE
    }
}
