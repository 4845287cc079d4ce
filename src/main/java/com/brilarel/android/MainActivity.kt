/*
 * Runs the main screen: a navigation drawer whose menu is built from the children and URL
 * LiveData, and a WebView that shows the chosen page with the stored username and API key added to
 * its query. onCreate sets up the binding, observers, drawer, WebView clients and back handling,
 * then passes control to MainLaunchAction. Each change to children, URLs or login status leads to
 * updateAdapter, which creates or refreshes the MenuAdapter and may choose a default page through
 * loadDefaultPage. Pages opened from the menu, from the default choice or from saved state all go
 * through loadAuthenticatedUrl. The credentials are read once in onCreate and reused for every
 * such load.
 */
package com.brilarel.android

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.listeners.BaseActivity
import app.listeners.MainLambda
import app.listeners.MainLaunchAction
import app.menu.MenuAdapter
import app.menu.MenuNavigator
import app.menu.MenuElement
import app.menu.StudentMenuItemElement
import com.google.android.material.appbar.MaterialToolbar
import com.brilarel.android.domain.APIUrls
import es.academity.android.R
import es.academity.android.databinding.ActivityMainBinding
import kotlinx.coroutines.launch
import notifications.NotificationReceiver
import api.ApiClient
import i8.ChildWithClassrooms
import brilarel.settings.MenuType
import web.MenuNavigatorInterface
import web.MenuNavigatorWebChromeClient
import web.MenuNavigatorWebViewClient
import web.WebViewHost

class MainActivity : BaseActivity(), MenuNavigator, WebViewHost, DownloadListener {

    /**
     * Stays null until children and urls both hold values; updateAdapter creates it once and
     * mutates it after that.
     */
    private var adapter: MenuAdapter? = null

    private lateinit var binding: ActivityMainBinding
    lateinit var children: MutableLiveData<List<ChildWithClassrooms>>
    lateinit var urls: MutableLiveData<APIUrls?>
    private lateinit var showRefresh: MutableLiveData<Boolean>
    private lateinit var authQueryParams: Map<String, String>

    lateinit var materialToolbar: MaterialToolbar

    lateinit var webChromeClient: MenuNavigatorWebChromeClient

    /**
     * Registered as a property initializer, which runs before onCreate, because the Activity
     * Result API requires registration before the activity is started. A cancelled pick or a
     * result without a Uri clears the pending file callback instead of delivering a value.
     */
    override val filePickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val returnData: Uri? = result.data?.data
        if (result.resultCode == RESULT_OK && returnData != null && ::webChromeClient.isInitialized) {
            webChromeClient.acceptSelectionResult(returnData)
        } else {
            webChromeClient.removeFilePickingCallback()
        }
    }

    override val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        webChromeClient.onPermissionResult(isGranted)
    }

    /**
     * Bundle key under which onSaveInstanceState stores the WebView URL and onCreate reads it
     * back.
     */
    private val orientationChangeKey = "MainActivity:OrientationChangeAction"

    /** Registered in onCreate and unregistered in onDestroy. */
    private val notificationReceiver = NotificationReceiver {
        binding.mainWebview.reload()
    }

    /** One observer for every resume, so a second registration adds nothing. */
    private val logoutObserver = Observer<Any?> { loadDefaultPage() }

    private fun updateAdapter() {
        // Returns early until both LiveData have a value, so the first menu is built only once
        // children and URLs have both arrived.
        val children = children.value ?: return
        val urls = urls.value ?: return
        var changed = false
        if (adapter == null) {
            adapter = MenuAdapter(
                this@MainActivity,
                urls, children,
                preferences,
                utils, this
            )
            binding.leftDrawer.adapter = adapter
            // The first menu opens the default page unless a saved page is already loading.
            if (binding.mainWebview.url == null) {
                loadDefaultPage()
            }
        } else {
            // The items are rebuilt and redrawn on every call, even when nothing changed. The
            // changed flag only decides whether the default page is loaded again.
            if (adapter!!.urls != urls) {
                adapter!!.urls = urls
                changed = true
            }
            // Children are compared regardless of their order
            if (!(adapter!!.children.size == children.size && adapter!!.children.toSet() == children.toSet())) {
                adapter!!.children = children
                changed = true
            }
            adapter!!.buildItems()
            adapter!!.notifyDataSetChanged()
            // The default page is reloaded only when the data actually changed while the loader is
            // still showing, so a page the user already opened is not replaced.
            if (changed && findViewById<ConstraintLayout>(R.id.loader).visibility == View.VISIBLE) {
                loadDefaultPage()
            }
        }
    }

    /**
     * Chooses which page to load from the user navigation elements
     */
    private fun loadDefaultPage() {
        // Students get the agendaUrl of the first Student item, and others get the label of the
        // first Students item. If that gives null, the label of the first Notices item (students)
        // or Agenda item (others) is used. With no adapter the link is null.
        val link = adapter?.let { adapter ->
            val appConfig = utils
            val items = adapter.items
            if (appConfig.isStudent) {
                (items.firstOrNull { it.type == MenuType.Student } as? StudentMenuItemElement)
                    ?.agendaUrl
            } else {
                items.firstOrNull { it.type == MenuType.Students }?.label
            } ?: items.firstOrNull { it.type == (
                if (appConfig.isStudent) {
                    MenuType.Notices
                } else {
                    MenuType.Agenda
                }
            )}?.label
        }
        if (link != null) {
            loadAuthenticatedUrl(Uri.parse(link))
        } else {
            // No link means no page will finish loading, so the loader is hidden here to leave the
            // screen usable.
            logError("No default agenda nor notices link found", null)
            hideLoader()
        }
    }

    /**
     * Loads the given url into webview
     * @param uri The link to be opened in the browser, without authentication information
     */
    private fun loadAuthenticatedUrl(uri: Uri) {
        // Stops any load still in progress so it cannot finish after, and on top of, the new page.
        binding.mainWebview.stopLoading()
        val appConfig = utils
        //Append authentication information to the url
        val authenticatedUri = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
            .encodedPath(uri.encodedPath)
            .encodedFragment(uri.encodedFragment)
            .encodedQuery(uri.encodedQuery)
        // authQueryParams is a LinkedHashMap, so the username is appended before the API key, and
        // each is appended after any query the link already has. For example, a link with query
        // x=1 and a stored username u ends up with x=1 followed by the usernameKey parameter set
        // to u.
        for ((key, value) in authQueryParams) {
            authenticatedUri.appendQueryParameter(key, value)
        }
        // The link keeps its own escapes and each credential is escaped once, so "+", "&", "=" or
        // "#" in a stored value reaches the page as it was stored.
        val fullUrl = authenticatedUri.build().toString()
        binding.mainWebview.loadUrl(fullUrl)
    }

    override fun onElementClicked(url: String) {
        logInfo("onElementClicked: $url")
        val appConfig = utils
        // When offline, a dialog is shown and the drawer stays open, so the user can retry from
        // the same menu.
        if (appConfig.isNetworkAvailable()) {
            val baseClicked = Uri.parse(url)
            loadAuthenticatedUrl(baseClicked)
            binding.drawerLayout.closeDrawers()
        } else {
            showMessageDialog(this, R.string.no_internet)
        }
    }

    override fun updateVisibility(isError: Boolean, isWebviewVisible: Boolean) {
        // onCreate's call updateVisibility(true, false) hides both the error layout and the
        // WebView and passes isError = true to showLoader.
        binding.errorLayout.visibility =
            if (!isError && isWebviewVisible) View.VISIBLE else View.GONE
        binding.mainWebview.visibility = if (isError || isWebviewVisible) View.GONE else View.VISIBLE
        showLoader(null, isError)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        // The binding must exist before setContentView and before anything below touches its
        // views.
        binding = ActivityMainBinding.inflate(inflater)
        setContentView(binding.root)
        applySchoolTheme()
        // The LiveData are created before they are observed and before MainLaunchAction fills
        // them.
        children = MutableLiveData()
        urls = MutableLiveData()
        showRefresh = MutableLiveData()
        val appConfig = utils
        val query = LinkedHashMap<String, String>()
        val store = appConfig.prefStore
        // A missing preference simply leaves its parameter out; the map is fixed here and not
        // re-read later in the activity's life.
        store.readString("username")?.let {
            query[appConfig.usernameKey] = it
        }
        store.readString("api_key")?.let {
            query[appConfig.apiKeyKey] = it
        }
        authQueryParams = query
        updateVisibility(true, false)
        children.observe(this) {
            updateAdapter()
        }
        urls.observe(this) {
            updateAdapter()
        }
        showRefresh.observe(this) {
            MainLambda(this, 2).invoke(it)
        }
        materialToolbar = findViewById(R.id.toolbar)

        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            materialToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // Drawer arrow tinted white to stand out on the toolbar.
        toggle.drawerArrowDrawable.color = ContextCompat.getColor(context, android.R.color.white)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        materialToolbar.inflateMenu(R.menu.main)
        // The drawer starts open so the menu is visible while the first page loads.
        binding.drawerLayout.openDrawer(GravityCompat.START)

        binding.errorReload.setOnClickListener {
            updateVisibility(true, false)
            binding.mainWebview.reload()
        }
        // Every toolbar menu click is consumed and does nothing further.
        materialToolbar.setOnMenuItemClickListener {
            true
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, IntentFilter("NotificationReceived"))

        WebView.setWebContentsDebuggingEnabled(false)
        webChromeClient = MenuNavigatorWebChromeClient(this)
        binding.mainWebview.webViewClient = MenuNavigatorWebViewClient(this, utils)
        binding.mainWebview.webChromeClient = webChromeClient
        binding.mainWebview.isHorizontalScrollBarEnabled = false
        binding.mainWebview.isLongClickable = true
        binding.mainWebview.isHapticFeedbackEnabled = false
        val settings = binding.mainWebview.settings
        // Page scripts can call MenuNavigatorInterface through the global object AndroidInterface,
        // which works only because JavaScript is enabled below.
        binding.mainWebview.addJavascriptInterface(MenuNavigatorInterface(this), "AndroidInterface")
        binding.mainWebview.setDownloadListener(this)
        // Appended to the default user agent so the server can identify requests coming from the
        // app.
        settings.userAgentString += " BrilarelApp/Android"
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first steps through the WebView history, and only when there is none does
                // it close the activity.
                if (binding.mainWebview.canGoBack()) {
                    binding.mainWebview.goBack()
                } else {
                    finish()
                }
            }
        })

        // A change in login status rebuilds the menu through the same path as the children and URL
        // observers.
        ApiClient.getInstance(applicationContext).readLoginStatus().observe(this) {
            updateAdapter()
        }
        // Non-null only when the activity is recreated and the WebView had a URL at save time.
        val savedUrl = savedInstanceState?.getString(orientationChangeKey)
        lifecycleScope.launch {
            showRefresh.value = true
            if (savedUrl != null) {
                loadAuthenticatedUrl(Uri.parse(savedUrl))
            }
        }
        // Stored children and URLs into the LiveData, then the unread count and the app version.
        MainLaunchAction(this).invoke()
    }

    override fun onResume() {
        super.onResume()
        val appConfig = utils
        // Registered on resume, only for students, once for the screen's lifetime. The listener
        // reloads the default page.
        if (appConfig.isStudent) {
            ApiClient.getInstance(applicationContext).readLogout().observe(this, logoutObserver)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        super.onDestroy()
    }

    override fun getScreenId(): Int = 1

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // Downloads are handed to an external ACTION_VIEW handler; with none, nothing opens.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            logError("No app opens the download", e)
        }
    }

    /**
     * Saves the current url so it can be restored when the activity is recreated
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Null when nothing has loaded yet; in that case no URL is restored and updateAdapter
        // loads the default page.
        val url = binding.mainWebview.url
        outState.putString(orientationChangeKey, url)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /** [updateAdapter] for the Java callbacks. */
        @JvmStatic
        fun updateAdapter(activity: MainActivity) = activity.updateAdapter()
    }
}
