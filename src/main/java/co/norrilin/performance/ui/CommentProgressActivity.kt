/*
 * Hosts a form for commenting on a task, editing an objective, updating progress or completing it.
 * The mode comes from the comment-type extra, and the other extras fill a CommentProgressViewModel
 * that the layout is bound to. The comment box supports @-mentions: a typed query starts a user
 * search whose results fill a small suggestion list, and picking an entry inserts the mention.
 * Attachments come from the system file picker behind a storage-permission check, and each
 * returned file is passed to the view model. When the view model's done signal turns true, the
 * activity returns RESULT_OK and closes.
 */
package co.norrilin.performance.ui

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityCommentProgressBinding
import co.norrilin.performance.models.Response.CommentTemplateResponseModel
import co.norrilin.performance.models.item.UserItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.UserProvider
import co.norrilin.performance.ui.user.UserMentionAdapter
import co.norrilin.performance.util.AppUtil
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.ViewUtils
import co.norrilin.performance.viewmodel.CommentProgressViewModel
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the mention library's receiver, result listener and visibility interfaces itself, so
 * the comment view calls back into this activity for queries, results and showing or hiding the
 * list.
 */
class CommentProgressActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager {

    private lateinit var binding: ActivityCommentProgressBinding

    private lateinit var viewModel: CommentProgressViewModel

    private var isAttachFile: Boolean = false

    /**
     * Holds the user search that is in flight, so a newer query or onDestroy can cancel it.
     */
    private var subscription: Disposable? = null

    /**
     * Adapter for the mention suggestion list; its item count also sets the list height in
     * displaySuggestions.
     */
    private var userAdapter = UserMentionAdapter()

    private var taskId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_progress)
        setAsChildActivity()
        setHomeUpIndicatorWithCrossIcon()

        // Chooses the title from the comment type. Any unknown or missing type falls back to
        // "Comment", and the chosen key is passed through LocaleProvider.getString.
        title = LocaleProvider.getString(
                when (intent.getStringExtra(EXTRA_COMMENT_TYPE)) {
                    "comment" -> "Comment"
                    "edit_objective" -> "Edit Objective"
                    "update_progress" -> "Update Progress"
                    "complete" -> "Complete"
                    else -> "Comment"
                }
        )

        viewModel = CommentProgressViewModel()
        taskId = intent.getIntExtra(EXTRA_TASK_ID, -1)

        // The view model is attached to the binding before its fields are filled, so the values
        // set in initializeViewModelVariable reach the layout through its observable fields.
        binding.viewModel = viewModel

        initialCommentMention()
        initializeViewModelVariable()
        initialView()

        observeDone()
    }

    override fun onDestroy() {
        // Cancels any pending user search so its result is not delivered after the activity is
        // gone.
        subscription?.dispose()
        super.onDestroy()
    }

    private fun observeDone() {
        // Only a true value ends the screen; false or null leave it open.
        viewModel.doneListener.observe(this, Observer {
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    private fun initialView() {
        binding.btnAddAttachment.setOnClickListener { onClickFile() }
    }

    private fun initializeViewModelVariable() {
        // Copies every launch extra into the view model. Extras absent from the intent take the
        // defaults given here, such as 0, 0.0f or false; those defaults apply only when the
        // activity is launched without the companion startActivity, which always writes every key.
        viewModel.taskId.set(intent.getIntExtra(EXTRA_TASK_ID, 0))
        viewModel.objectiveName.set(intent.getStringExtra(EXTRA_OBJECTIVE_NAME))
        viewModel.metric.set(intent.getStringExtra(EXTRA_METRIC))
        viewModel.metricProgress.set(intent.getFloatExtra(EXTRA_METRIC_PROGRESS, 0.0f))
        viewModel.metricProgressColorHex.set(intent.getStringExtra(EXTRA_METRIC_PROGRESS_COLOR_HEX))
        viewModel.metricProgressPercentage.set(intent.getStringExtra(EXTRA_METRIC_PROGRESS_PERCENTAGE))
        viewModel.currentProgressValue.set(intent.getStringExtra(EXTRA_CURRENT_PROGRESS_VALUE))
        viewModel.targetProgressValue.set(intent.getStringExtra(EXTRA_TARGET_PROGRESS_VALUE))
        viewModel.progressValueText.set(intent.getStringExtra(EXTRA_CURRENT_PROGRESS_VALUE))
        viewModel.isCommentRequired.set(intent.getBooleanExtra(EXTRA_IS_COMMENT_REQUIRED, false))
        viewModel.isAsGoal.set(intent.getBooleanExtra(EXTRA_IS_GOAL, false))
        viewModel.commentType = intent.getStringExtra(EXTRA_COMMENT_TYPE)
        viewModel.isUseAttachment.set(intent.getBooleanExtra(EXTRA_IS_USE_ATTACHMENT, false))
        viewModel.isUseTemplateComment.set(intent.getBooleanExtra(EXTRA_IS_USE_TEMPLATE_COMMENT, false))
        // Uses the same comment-type switch as the title but with different labels. For example,
        // "edit_objective" titles the screen "Edit Objective" while the button reads "Add
        // Comment".
        viewModel.buttonSubmitText.set(
                LocaleProvider.getString(
                        when (viewModel.commentType) {
                            "comment" -> "Comment"
                            "edit_objective" -> "Add Comment"
                            "update_progress" -> "Update"
                            "complete" -> "Complete Progress"
                            else -> "Comment"
                        }
                )
        )

        viewModel.setCommentTemplates(intent.getSerializableExtra(EXTRA_COMMENT_OPTIONS) as ArrayList<CommentTemplateResponseModel>)
    }

    private fun initialCommentMention() {
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // A space ends a word, and "@" starts a query explicitly. With the threshold at
        // Integer.MAX_VALUE, a plain word never becomes long enough to start a query on its own,
        // so only words beginning with "@" trigger onQueryReceived.
        binding.comment.setTokenizer(WordTokenizer(WordTokenizerConfig.Builder()
                .setThreshold(Integer.MAX_VALUE)
                .setExplicitChars("@")
                .setWordBreakChars(" ")
                .build()))
        binding.comment.setQueryTokenReceiver(this)
        binding.comment.setSuggestionsVisibilityManager(this)
        binding.comment.setMentionSpanConfig(MentionSpanConfig.Builder()
                .setMentionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                .build())

        // The suggestion list starts with an empty adapter; onReceiveSuggestionsResult fills it
        // later.
        binding.listMention.adapter = userAdapter
    }

    /**
     * EasyPermissions calls this method again once both storage permissions have been granted
     * under RC_WRITE_EXTERNAL_STORAGE. On Android M and later without them, the first tap only
     * shows the request, and the picker opens after the grant. On older versions, the picker opens
     * at once.
     */
    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE)
    private fun onClickFile() {
        // For 6.0 and higher should request permission
        if (AppUtil.isAndroidM() && !EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, LocaleProvider.getString("Media permissions are needed write to external storage"), RC_WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            chooseFile()
        }
    }

    private fun chooseFile() {
        isAttachFile = true

        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)

        // Multiple selection is requested only from API 18 (JELLY_BEAN_MR2) on, where
        // EXTRA_ALLOW_MULTIPLE exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        startActivityForResult(intent, DEFAULT_ACTIVITY_CHOOSE_FILE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled picks and other request codes are ignored here and go only to the superclass.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                DEFAULT_ACTIVITY_CHOOSE_FILE -> {
                    val clipData = data?.clipData
                    val uri = data?.data

                    // Several picked files arrive as clip data, a single one as the data uri
                    clipData?.let {
                        for (i in 0 until it.itemCount) {
                            val item = it.getItemAt(i)
                            viewModel.setFile(this, item.uri)
                        }
                    } ?: uri?.let {
                        viewModel.setFile(this, it)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Passing the result to EasyPermissions is what triggers the granted or denied callbacks
        // and the re-run of onClickFile.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions have been granted"), Snackbar.LENGTH_LONG).show()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        SnackBar.make(this, LocaleProvider.getString("Permissions were not granted"), Snackbar.LENGTH_LONG).show()
    }

    /**
     * Returns the bucket name at once and delivers the users later through
     * onReceiveSuggestionsResult with that same bucket. The search runs on the io scheduler and
     * its result is handled on the main thread.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets = listOf(BUCKET)
        // Cancelling the previous search keeps a slower, older query from overwriting the list
        // after a newer one was typed.
        subscription?.dispose()
        subscription = UserProvider
                .getSearchUsers(
                        queryToken.keywords,
                        intArrayOf(PrefShareUtil.getCurrentUserId()),
                        null
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val result: SuggestionsResult = SuggestionsResult(queryToken, it.data as List<Suggestible>)
                    onReceiveSuggestionsResult(result, BUCKET)
                }, {
                    it.message?.let {
                        SnackBar.make(this, it, Snackbar.LENGTH_LONG).show()

                    }
                })
        return buckets
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        userAdapter.setItems(result.suggestions as ArrayList<UserItem>)
        // The click listener is replaced on each new result. A click looks up the item at the
        // clicked position, inserts it as a mention when it exists, and then hides the list.
        userAdapter.setOnItemClickListener {
            val item = userAdapter.getItem(it) as UserItem?
            item?.let { binding.comment.insertMention(it) }
            displaySuggestions(false)
        }
        // Shows the list only for a non-empty result, so a search with no matches hides it.
        displaySuggestions(suggestions != null && suggestions.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        val params = binding.listMention.layoutParams
        if (display) {
            viewModel.showMention.set(true)
            // The height grows with up to three rows of 56 dp, and the result goes through
            // ViewUtils.dpToPx. For example, 5 users give 3 × 56 = 168 dp and 2 users give 112 dp.
            // The showMention flag set just above is what isDisplayingSuggestions reports.
            params?.height = ViewUtils.dpToPx(minOf(3, userAdapter.itemCount) * 56)
        } else {
            viewModel.showMention.set(false)
            // A height of 0 collapses the list.
            params?.height = 0
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        return viewModel.showMention.get()
    }

    companion object {
        private const val EXTRA_COMMENT_OPTIONS = "comment_options"
        private const val EXTRA_OBJECTIVE_NAME = "objective_name"
        private const val EXTRA_TASK_ID = "taskId"
        private const val EXTRA_METRIC = "metric"
        private const val EXTRA_METRIC_PROGRESS = "metric_progress"
        private const val EXTRA_METRIC_PROGRESS_PERCENTAGE = "metric_progress_percentage"
        private const val EXTRA_METRIC_PROGRESS_COLOR_HEX = "metric_progress_color_hex"
        private const val EXTRA_CURRENT_PROGRESS_VALUE = "current_progress_value"
        private const val EXTRA_TARGET_PROGRESS_VALUE = "target_progress_value"
        private const val EXTRA_IS_COMMENT_REQUIRED = "is_comment_required"
        private const val EXTRA_IS_GOAL = "is_goal"
        private const val EXTRA_COMMENT_TYPE = "comment_type"
        private const val EXTRA_IS_USE_ATTACHMENT = "is_use_attachment"
        private const val EXTRA_IS_USE_TEMPLATE_COMMENT = "is_use_template_comment"

        /**
         * Request code that onActivityResult uses to recognise the file picker's result.
         */
        private const val DEFAULT_ACTIVITY_CHOOSE_FILE = 1028

        /**
         * The only bucket name used; onQueryReceived returns it and passes it back with the
         * results.
         */
        private const val BUCKET = "people-data"

        private const val RC_WRITE_EXTERNAL_STORAGE = 111

        /**
         * Packs every argument under the extra keys read in onCreate and
         * initializeViewModelVariable and starts the activity. With a null context nothing is
         * started. The attachment and template flags default to true here.
         */
        fun startActivity(
                context: Context?,
                commentOptions: ArrayList<CommentTemplateResponseModel>,
                objectiveName: String,
                taskId: Int?,
                metric: String?,
                metricProgress: Float?,
                progressPercentage: String?,
                metricProgressColorHex: String?,
                currentProgressValue: String?,
                targetProgressValue: String?,
                isCommentRequired: Boolean,
                isGoal: Boolean,
                commentType: String,
                isUseAttachment: Boolean = true,
                isUseTemplateComment: Boolean = true
        ) {

            val intent = Intent(context, CommentProgressActivity::class.java)
            intent.putExtra(EXTRA_COMMENT_OPTIONS, commentOptions)
            intent.putExtra(EXTRA_OBJECTIVE_NAME, objectiveName)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.putExtra(EXTRA_METRIC, metric)
            intent.putExtra(EXTRA_METRIC_PROGRESS, metricProgress)
            intent.putExtra(EXTRA_METRIC_PROGRESS_PERCENTAGE, progressPercentage)
            intent.putExtra(EXTRA_METRIC_PROGRESS_COLOR_HEX, metricProgressColorHex)
            intent.putExtra(EXTRA_CURRENT_PROGRESS_VALUE, currentProgressValue)
            intent.putExtra(EXTRA_TARGET_PROGRESS_VALUE, targetProgressValue)
            intent.putExtra(EXTRA_IS_COMMENT_REQUIRED, isCommentRequired)
            intent.putExtra(EXTRA_IS_GOAL, isGoal)
            intent.putExtra(EXTRA_COMMENT_TYPE, commentType)
            intent.putExtra(EXTRA_IS_USE_ATTACHMENT, isUseAttachment)
            intent.putExtra(EXTRA_IS_USE_TEMPLATE_COMMENT, isUseTemplateComment)

            context?.startActivity(intent)

        }
    }

}
