/*
 * Hosts a WebView screen whose behaviour is chosen by string arguments such as type, path and url,
 * which are also handed to a WebViewModel built in onCreateView. The WebViewClient forwards page
 * start, finish and history events to that view model and intercepts mailto links and links in the
 * registration survey. The chrome client answers page file choosers through an activity-result
 * launcher and grants camera capture after the runtime permission check. For some types a
 * back-press callback sends Back through onBackButtonClick, which picks between WebView history,
 * the view model and finishing the activity. A shared Timer drives a repeating touch task that is
 * cancelled with the view, while the timer itself is cancelled with the fragment.
 */
package com.fenlevio.core.ui.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.fenlevio.core.R
import com.fenlevio.core.databinding.FragmentWebViewBinding
import com.fenlevio.core.model.ResourceModel
import com.fenlevio.core.viewmodels.WebViewModel
import com.fenlevio.core.viewmodels.factories.WebViewModelFactory

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import timber.log.Timber

class WebFragment : BaseFragment() {

    /**
     * Values compared with the BundleKeys.TYPE argument; in this class only PROFILE_LOCK,
     * REGISTRATION_SURVEY and REGISTRATION_NETID_SURVEY change behaviour, and the rest only reach
     * the view model as the raw type string.
     */
    object Type {
        const val PROFILE_SURVEY = "profile"
        const val EXTERNAL_SURVEY = "external survey"
        const val EDIT_PROFILE_SURVEY = "edit profile"
        const val REGISTRATION_SURVEY = "registration"
        const val REGISTRATION_NETID_SURVEY = "registration netid"
        const val PROFILE_LOCK = "profile lock"
        const val PURCHASE_SURVEY = "purchase"
        const val NOTIFICATION_SETTINGS = "notification settings"
        const val GRL_OFFSET_SURVEY = "grl offset survey"
    }

    /**
     * Created when the fragment is constructed, so it outlives each view and keeps the pending
     * file callback between onShowFileChooser and the launcher result.
     */
    private val chromeClient = object : WebChromeClient() {
        // Holds at most one callback; a second chooser opened before a result arrives replaces it,
        // and the earlier callback never gets a value.
        private var _openFileCallback: ValueCallback<Array<Uri>>? = null
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // With no callback there is nowhere to deliver a selection, so the default behaviour
            // is used.
            if (filePathCallback == null) return super.onShowFileChooser(
                webView,
                filePathCallback,
                fileChooserParams
            )
            this._openFileCallback = filePathCallback
            launchGetMultipleContents("*/*")
            return true
        }

        // Cleared after delivery so each callback is answered once; if nothing is pending the call
        // does nothing.
        fun receiveFileCallback(result: Array<Uri>) {
            this._openFileCallback?.onReceiveValue(result)
            this._openFileCallback = null
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            Timber.i("onProgressChanged: $newProgress")
        }

        // Only requests that include video capture are handled. When the camera permission is
        // missing, the request is left unanswered and the system dialog is shown, and
        // onRequestPermissionsResult then reloads the page so it can ask again.
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (request != null && request.resources != null && request.resources.contains(
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE
                )
            ) {
                val cameraPermission =
                    ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                when (cameraPermission) {
                    PackageManager.PERMISSION_DENIED -> requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_LOCATION_PERMISSION_CODE
                    )

                    PackageManager.PERMISSION_GRANTED -> {
                        // Grants only video capture, even if the page also asked for other
                        // resources.
                        request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
                        // Cancelling the previous task first keeps repeated grants from stacking
                        // tasks, and touchTask lets onDestroyView stop the current one.
                        touchTask?.cancel()
                        // Dispatch a synthetic pointer-up event to the WebView every 33 ms
                        timer.scheduleAtFixedRate(object : TimerTask() {
                            override fun run() {
                                // TimerTask runs on the timer's background thread, so posting
                                // moves each dispatch onto the WebView's UI thread; the schedule
                                // below starts at once and repeats every 33 ms.
                                binding.webView.post {
                                binding.webView.dispatchTouchEvent(
                                    MotionEvent.obtain(
                                        SystemClock.uptimeMillis(),
                                        SystemClock.uptimeMillis(),
                                        MotionEvent.ACTION_POINTER_UP,
                                        0f,
                                        0f,
                                        0
                                    )
                                )
                                }
                            }
                        }.also { touchTask = it }, 0, 33)
                    }
                }
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            Timber.i("onConsoleMessage: ${consoleMessage?.message()}")
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWebViewBinding

    @Inject
    lateinit var resourceModel: ResourceModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_web_view,
            container,
            false
        )
        // These callbacks cast viewModel with "as", which throws if it is null or another type by
        // the time page events arrive; doUpdateVisitedHistory uses a safe cast instead.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Timber.i("onPageStarted: $url")
                (viewModel as WebViewModel).onPageStarted()
                Timber.i("onPageStarted: $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Timber.i("onPageFinished: $url")
                (viewModel as WebViewModel).onPageFinished()
                Timber.i("onPageFinished: $url")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Timber.i("onReceivedError: ${error?.errorCode}")
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                Timber.i("onReceivedHttpError")
            }

            @Suppress("deprecation")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Timber.i("onReceivedError2")
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Timber.i("shouldOverrideUrlLoading: $url")

                // Lowercasing makes the check case-insensitive, so "MAILTO:x" also matches. The
                // parsed "to" value is wrapped as a one-element array for EXTRA_EMAIL.
                if (url.lowercase(Locale.getDefault()).startsWith("mailto:")) {
                    MailTo.parse(url).also {
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(it.to))
                            putExtra(Intent.EXTRA_SUBJECT, it.subject)
                            putExtra(Intent.EXTRA_CC, it.cc)
                            putExtra(Intent.EXTRA_TEXT, it.body)
                            startActivity(this)
                        }
                    }
                    // Returning true stops the WebView from navigating to the mailto URL itself.
                    view?.reload()
                    return true;
                }

                // Reads the same "type" key as BundleKeys.TYPE. In the registration survey every
                // non-mailto link goes to the view model, and returning true keeps the WebView
                // from loading it.
                if (arguments?.getString("type", null) == Type.REGISTRATION_SURVEY) {
                    (viewModel as WebViewModel).onRegistrationSurveyLinkClick(url)
                    return true
                }
                // The default returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                Timber.i("doUpdateVisitedHistory: $url")
                // Null URLs are skipped, and if viewModel is not yet a WebViewModel the call does
                // nothing.
                if (url != null) {
                    (viewModel as? WebViewModel)?.onUrlLoaded(url)
                }
            }
        }
        // Applied before any load triggered by the view model binding, so pages get JavaScript,
        // DOM storage, file and content access, and media playback without a user gesture.
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.setSupportZoom(false)
            settings.mediaPlaybackRequiresUserGesture = false
            settings.allowFileAccess = true
            webChromeClient = chromeClient
        }

        Timber.i("navigate to home: ${arguments?.getString("navigateToHome")}")
        // Each of the five arguments is null when absent; scoping to this fragment lets the same
        // WebViewModel survive configuration changes.
        viewModel = ViewModelProviders.of(
            this, WebViewModelFactory(
                arguments?.getString(BundleKeys.PATH, null),
                arguments?.getString(BundleKeys.URL, null),
                arguments?.getString(BundleKeys.TYPE, null),
                arguments?.getString(BundleKeys.NETID_ID_TOKEN, null),
                arguments?.getString(BundleKeys.NETID_ACCESS_TOKEN, null)
            )
        )
            .get(WebViewModel::class.java)
        // Setting binding.vm lets the layout's expressions read the view model.
        viewModel?.let { binding.vm = it as WebViewModel }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back callback is registered only for these four cases; other screens keep the
        // activity's default Back handling. PATH is read without a default, which likewise yields
        // null when missing.
        if (arguments?.getString(BundleKeys.TYPE, null) == Type.PROFILE_LOCK
            || arguments?.getString(
                BundleKeys.PATH
            ) == "faq"
            || arguments?.getString(
                BundleKeys.TYPE, null
            ) == Type.REGISTRATION_SURVEY
            || arguments?.getString(
                BundleKeys.TYPE,
                null
            ) == Type.REGISTRATION_NETID_SURVEY
        ) {
            // Bound to viewLifecycleOwner so the callback is removed when the view is destroyed
            // and is not duplicated when it is recreated.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackButtonClick()
                    }
                })
        }
    }

    /**
     * Created once per fragment instance. onDestroyView cancels only the task, so a recreated view
     * can schedule again, and onDestroy cancels the whole timer, after which it cannot schedule
     * any more tasks.
     */
    private val timer = Timer()

    private var touchTask: TimerTask? = null

    override fun onDestroyView() {
        super.onDestroyView()
        touchTask?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    companion object {
        /**
         * Passed with the camera request; onRequestPermissionsResult matches on the permission
         * name rather than on this code.
         */
        private const val REQUEST_LOCATION_PERMISSION_CODE = 412351
    }

    /**
     * Registered in a property initializer so registerForActivityResult runs while the fragment is
     * being constructed, before it is started.
     */
    private var contentLauncher: ActivityResultLauncher<String> = getMultipleContentLauncher()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Only the first entry is checked. When the camera is granted the page reloads, and its
        // next video request is granted in onPermissionRequest.
        if (permissions.isNotEmpty() && grantResults.isNotEmpty() &&
            permissions[0] == Manifest.permission.CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            binding.webView.reload()
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun getMultipleContentLauncher(): ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result ->
            chromeClient.receiveFileCallback(result.toTypedArray())
        }

    /**
     * Branches run in order. For example, PROFILE_LOCK with should-close "true" finishes the
     * activity, and PROFILE_LOCK without it goes to the view model. REGISTRATION_SURVEY with
     * history goes back, and without history it finishes. REGISTRATION_NETID_SURVEY always goes to
     * the view model.
     */
    fun onBackButtonClick() {
        if (arguments?.getString(
                BundleKeys.TYPE,
                null
            ) == Type.PROFILE_LOCK && viewModel != null && viewModel is WebViewModel
        ) {
            // The value must be the string "true"; any other value falls through to the view
            // model's locked handling.
            if (arguments?.containsKey(BundleKeys.SHOULD_BACK_BUTTON_CLOSES_SCREEN) == true &&
                arguments?.getString(BundleKeys.SHOULD_BACK_BUTTON_CLOSES_SCREEN) == "true"
            ) {
                requireActivity().finish()
                return
            }
            (viewModel as WebViewModel).onHandleOnBackPressedLocked()
        } else if (
            arguments?.getString(BundleKeys.PATH) == "faq" && binding.webView.canGoBack()
        ) {
            binding.webView.goBack()
        } else if (
            arguments?.getString(BundleKeys.TYPE, null) == Type.REGISTRATION_SURVEY &&
            binding.webView.canGoBack()
        ) {
            binding.webView.goBack()
        } else if (arguments?.getString(BundleKeys.TYPE, null) == Type.REGISTRATION_NETID_SURVEY) {
            (viewModel as WebViewModel).onHandleOnBackPressedLocked()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * The NetID registration survey goes straight to the view model, whatever the WebView history;
     * every other type uses the back-button logic.
     */
    fun onCancelButtonClick() {
        if (Type.REGISTRATION_NETID_SURVEY == arguments?.getString(BundleKeys.TYPE, null)) {
            (viewModel as WebViewModel).onHandleOnBackPressedLocked()
        } else {
            onBackButtonClick()
        }
    }

    /**
     * Called by the chrome client; type is the MIME filter passed to GetMultipleContents, and its
     * result goes to receiveFileCallback.
     */
    fun launchGetMultipleContents(type: String) {
        contentLauncher.launch(type)
    }


    /**
     * Argument keys read in onCreateView and the back handling; "type" is also read as a literal
     * in shouldOverrideUrlLoading.
     */
    object BundleKeys {
        const val TYPE = "type"
        const val PATH = "path"
        const val URL = "url"
        const val HANDLE_BACK_NAVIGATION = "handle back navigation"
        const val SHOULD_BACK_BUTTON_CLOSES_SCREEN = "should back button closes screen"
        const val NETID_ID_TOKEN = "id token"
        const val NETID_ACCESS_TOKEN = "access token"
    }
}
