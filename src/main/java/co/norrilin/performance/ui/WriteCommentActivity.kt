/*
 * Runs a screen where the user writes a comment, optionally attaches a photo and mentions other
 * users by typing "@". When Done is pressed it posts a CommentEvent on RxBus and finishes. Launch
 * extras are read in onCreate into the view model and into fields that the Done button logic
 * reads. Photos flow from onClickPhoto through the permission check, the options dialog,
 * ImagePicker and onActivityResult to onImagePicked. Mention queries go out through
 * onQueryReceived, come back in onReceiveSuggestionsResult and fill the list that
 * displaySuggestions sizes.
 */
package co.norrilin.performance.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.View
import android.widget.TextView
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityWriteCommentBinding
import co.norrilin.performance.event.CommentEvent
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.user.UserMentionAdapter
import co.norrilin.performance.util.AppLogger
import co.norrilin.performance.util.AppUtil
import co.norrilin.performance.util.ImagePicker
import co.norrilin.performance.util.MentionUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.WriteCommentViewModel
import co.norrilin.performance.widget.PictureOptionsDialogFragment
import co.norrilin.performance.widget.SnackBar
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * The activity is its own callback for the picture dialog, the image picker, the permission
 * results and the mention library's tokenizer and suggestions list.
 */
class WriteCommentActivity : BaseActivity(),
        PictureOptionsDialogFragment.Callback,
        ImagePicker.Callback,
        EasyPermissions.PermissionCallbacks,
        QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {

    companion object {
        /**
         * This one bucket name is both returned from onQueryReceived and passed with each result,
         * so the library matches results to the query it announced.
         */
        private const val BUCKET = "people-data"
        private const val RC_WRITE_EXTERNAL_STORAGE = 111

        private val EXTRA_TITLE = "title"
        private val EXTRA_HINT = "hint"
        private val EXTRA_TEXT = "text"
        private val EXTRA_SKIP = "skip"
        private val EXTRA_WITH_IMAGE = "withImage"
        private val EXTRA_TASK_ID = "taskId"

        /**
         * When context is null nothing starts. The screen is launched without asking for a result,
         * so callers receive the comment through the RxBus CommentEvent.
         */
        fun startActivity(context: Context?, title: String, hint: String, text: String?, skip: Boolean, withImage: Boolean, taskId: Int) {
            val intent = Intent(context, WriteCommentActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_HINT, hint)
            intent.putExtra(EXTRA_TEXT, text)
            intent.putExtra(EXTRA_SKIP, skip)
            intent.putExtra(EXTRA_WITH_IMAGE, withImage)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            context?.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWriteCommentBinding
    private lateinit var viewModel: WriteCommentViewModel
    private lateinit var imagePicker: ImagePicker
    private var isSkip: Boolean = false
    /**
     * This is -1 when the launch intent has no task id extra.
     */
    private var taskId: Int? = null
    /**
     * This is null until onCreateOptionsMenu runs, which is why the text watcher uses a
     * null-checked call on it.
     */
    private var menuDone: TextView? = null
    /**
     * This holds the current user search so a newer query or onDestroy can cancel it.
     */
    private var subscription: Disposable? = null
    private lateinit var userAdapter: UserMentionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_comment)
        setAsChildActivity()
        setHomeUpIndicatorWithCrossIcon()
        val title = intent.getStringExtra(EXTRA_TITLE)
        setTitle(title)
        viewModel = WriteCommentViewModel(intent.getBooleanExtra(EXTRA_WITH_IMAGE, false))
        isSkip = intent.getBooleanExtra(EXTRA_SKIP, false)
        val hint = intent.getStringExtra(EXTRA_HINT)
        viewModel.hint.set(hint)
        taskId = intent.getIntExtra(EXTRA_TASK_ID, -1)
        binding.comment.setText(intent.getStringExtra(EXTRA_TEXT))
        viewModel.onClickPhoto = View.OnClickListener { onClickPhoto() }
        binding.viewModel = viewModel
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Done is enabled when skipping is allowed or the text has a non-blank character.
                // For example, "   " disables it unless skip is set.
                menuDone?.isEnabled = if (!isSkip) binding.comment.text.toString().isNotBlank() else true
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        // Mentions are only triggered explicitly by "@"
        binding.comment.setTokenizer(WordTokenizer(WordTokenizerConfig.Builder()
                .setThreshold(Int.MAX_VALUE)
                .setExplicitChars("@")
                .setWordBreakChars(" ")
                .build()))
        // These two calls route "@" queries to onQueryReceived and let this activity show or hide
        // the suggestion list.
        binding.comment.setQueryTokenReceiver(this)
        binding.comment.setSuggestionsVisibilityManager(this)

        binding.comment.setMentionSpanConfig(MentionSpanConfig.Builder()
                .setMentionTextColor(ContextCompat.getColor(this, co.norrilin.performance.R.color.colorAccent))
                .build())

        userAdapter = UserMentionAdapter()
        binding.listMention.adapter = userAdapter

        // The picker gets the saved state here and saves it in onSaveInstanceState, so a pick in
        // progress survives activity recreation.
        imagePicker = ImagePicker.from(this, false)
        imagePicker.onCreate(savedInstanceState)
        imagePicker.setCallback(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)

        val menuItem = menu.findItem(R.id.action_textview)
        this.menuDone = menuItem.actionView as TextView
        menuDone?.text = LocaleProvider.getString("Done")
        menuDone?.setOnClickListener {
            done()
        }
        // This repeats the watcher's rule because the menu can be built after the initial text
        // from the intent is already in place, and the watcher has not updated the button yet.
        menuDone?.isEnabled = if (!isSkip) binding.comment.text.toString().isNotBlank() else true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        imagePicker.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Disposing the pending search stops its callback from reaching views after destruction.
        subscription?.dispose()
        super.onDestroy()
    }

    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE)
    private fun onClickPhoto() {
        // Only Android M and later need a runtime grant. Both storage permissions must be held
        // before the picture options dialog opens.
        if (AppUtil.isAndroidM() && !EasyPermissions.hasPermissions(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, LocaleProvider.getString("Media permissions are needed write to external storage"),
                    RC_WRITE_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            PictureOptionsDialogFragment.ForActivity.newInstance(LocaleProvider.getString("Upload Photo"), 0)
                    .show(supportFragmentManager, "uploadPhoto")
        }
    }

    private fun done() {
        val comment = binding.comment.text.toString()
        val mentions = MentionUtil.getMentionData(binding.comment)

        // isEmpty treats whitespace-only text as non-empty. With skip set, an empty comment is
        // still sent as an event.
        if (TextUtils.isEmpty(comment) && !isSkip) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            RxBus.default.send(CommentEvent(taskId, comment,
                    viewModel.photoName,
                    viewModel.photo,
                    viewModel.fileTimestamp,
                    mentions))
            setResult(Activity.RESULT_OK)
        }
        // The activity finishes in both branches, whether the comment was sent or cancelled.
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions triggers onPermissionsGranted or onPermissionsDenied and
        // reruns the @AfterPermissionGranted method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picker returns true when the result belongs to its own request, so only other
        // results reach the superclass.
        if (!imagePicker.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPictureOptionSelected(which: Int, requestCode: Int) {
        when (which) {
            // Both picker calls use request code 0, which matches the dialog's request code, and
            // any other option value is only logged.
            PictureOptionsDialogFragment.OPTION_TAKE_PICTURE -> imagePicker.takePhoto(0, false)
            PictureOptionsDialogFragment.OPTION_CHOOSE_PICTURE -> imagePicker.choosePhoto(0)
            else -> AppLogger.w("EditProfile", String.format("Unknown picture action: %s", which))
        }
    }

    /**
     * The image is decoded asynchronously. The view model and preview change only when the bitmap
     * loads, and a failed load leaves the previous photo in place without any message.
     */
    override fun onImagePicked(imageUri: Uri, fileTimestamp: String?, requestCode: Int) {
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                viewModel.setPhoto(bitmap, imageUri, fileTimestamp)
                binding.imageView.setImageBitmap(bitmap)
            }
        }

        // Keep a strong reference so the target is not garbage collected before loading
        binding.imageView.tag = target
        Picasso.get().load(imageUri).into(target)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions have been granted"), 0).show()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions were not granted"), 0).show()
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = listOf(BUCKET)
        subscription?.dispose()
        // Each new "@" token disposes the previous search, so only the latest keywords can fill
        // the list. The current user's id is passed in the int array alongside the keywords. The
        // search runs on the io scheduler and its results arrive on the main thread.
        subscription = UserProvider.getSearchUsers(queryToken.keywords, intArrayOf(PrefShareUtil.getCurrentUserId()), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    val result = SuggestionsResult(queryToken, t.data as List<Suggestible>)
                    // Results are handed back through the same listener method that the library
                    // uses, tagged with the single bucket.
                    onReceiveSuggestionsResult(result, BUCKET)
                }, { throwable ->
                    throwable.message?.let { SnackBar.make(this, it, 0).show() }
                })
        // Returning the bucket list right away tells the library which buckets to expect results
        // for, while the search itself is still running.
        return buckets
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        // The cast expects every suggestion to be a UserItem. The click listener is set again with
        // each result set.
        userAdapter.setItems(result.suggestions as ArrayList<UserItem>)
        userAdapter.setOnItemClickListener { position ->
            run {
                val item = userAdapter.getItem(position) as UserItem?
                if (item != null) {
                    // insertMention swaps the typed "@" token for a mention span coloured by the
                    // span config from onCreate, and MentionUtil later reads those spans in done.
                    binding.comment.insertMention(item)
                }
                displaySuggestions(false)
            }
        }
        // The list opens only when the search returned at least one user.
        displaySuggestions(suggestions != null && suggestions.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        val params = binding.listMention.layoutParams
        if (display) {
            viewModel.showMention.set(true)
            // Height shows at most three 56dp rows. For example, 5 results give 3 × 56 = 168dp,
            // and 2 results give 112dp before dpToPx converts it.
            params?.height = ViewUtils.dpToPx(Math.min(3, userAdapter.itemCount) * 56)
        } else {
            viewModel.showMention.set(false)
            // A height of zero collapses the list while showMention hides it through the binding.
            params?.height = 0
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Visibility is tracked by the view model flag that displaySuggestions sets, not by the
        // list's measured height.
        return viewModel.showMention.get()
    }
}
