/*
 * Runs a paged review wizard with a scoring page, a recognition page and a feedback page. The
 * review data loads in the background, and each item becomes one fragment in a ViewPager. Events
 * from the shared RxBus mark pages as valid and decide which later pages are shown or required.
 * Those flags drive the Next and Skip buttons, the progress bar and back navigation. At the end,
 * the fragments' cached answers are gathered into a ReviewSummaryItem and sent to the summary
 * screen, whose result can send the user back to a chosen page.
 */
package co.norrilin.performance.ui.review

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.RelativeLayout

import co.norrilin.performance.R
import co.norrilin.performance.databinding.ActivityReviewPerformanceWizardBinding
import co.norrilin.performance.event.ReviewEvent
import co.norrilin.performance.event.StringEvent
import co.norrilin.performance.models.item.RatingItem
import co.norrilin.performance.models.item.ReviewSummaryItem
import co.norrilin.performance.models.item.ReviewWizardItem
import co.norrilin.performance.provider.LocaleProvider
import co.norrilin.performance.provider.TaskProvider
import co.norrilin.performance.ui.BaseActivity
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.widget.SnackBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Also handles clicks for both btnNext and btnSkip, which register this activity as their listener
 * through enableActionMenu.
 */
class PerformanceReviewWizardActivity : BaseActivity(), View.OnClickListener {

    companion object {
        val EXTRA_TASK_ID           = "task_id"
        val EXTRA_TASK_NAME         = "task_name"
        val EXTRA_REVIEW_ID         = "review_id"
        val EXTRA_IS_EDIT_MODE      = "is_edit_mode"
        val EXTRA_IS_AS_GOAL        = "is_as_goal"
        val EXTRA_OWNERS_ID         = "owners_id"


        val REQ_CODE_SUMMARY = 11

        /**
         * Edit mode is not passed in by the caller; it is true exactly when reviewId is non-null.
         * For example, startActivity(ctx, 5, "Task", null, false, owners) opens a new review that
         * loads by owners, not by task.
         */
        fun startActivity(context: Context, taskId: Int?, taskName: String?, reviewId: Int?, isAsGoal: Boolean?, ownersId: IntArray?) {
            val intent = Intent(context, PerformanceReviewWizardActivity::class.java)
            intent.putExtra(EXTRA_TASK_ID, taskId)
            intent.putExtra(EXTRA_TASK_NAME, taskName)
            intent.putExtra(EXTRA_REVIEW_ID, reviewId)
            intent.putExtra(EXTRA_IS_EDIT_MODE, reviewId != null)
            intent.putExtra(EXTRA_IS_AS_GOAL, isAsGoal)
            intent.putExtra(EXTRA_OWNERS_ID, ownersId)

            context.startActivity(intent)
        }
    }


    private lateinit var binding:               ActivityReviewPerformanceWizardBinding
    /**
     * Set only after loading succeeds in initView, so any method that reads this or the adapter
     * must run after the first successful load.
     */
    private   lateinit var wizardItems:         ArrayList<ReviewWizardItem>
    private   lateinit var wizardPagerAdapter:  WizardPagerAdapter
    /**
     * One flag per page, in page order; true lets the Next button show on that page.
     */
    private   lateinit var wizardValidation:    MutableList<Boolean>
    private var taskId:         Int?        = null
    private var reviewId:       Int?        = null
    private var taskName:       String?     = null
    private var ownersId:       IntArray?   = null
    private var keyboardHeight: Int?        = null
    private var isEditMode  =   false
    private var isAsGoal    =   false
    private var isChanged   =   false
    //when mContentShown is true then the view pager is shown
    //when mContentShown is false then the progressbar is shown
    private var mContentShown = false

    //Control wizard
    private var isShowStrengh   = true
    private var isShowWeakness  = true
    private var isRequiredStrengh   = true
    private var isRequiredWeakness  = true


    private var subscription: Disposable?       = null
    private var subscriptionBus: Disposable?    = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages hold live view models that no saved state can carry, and initContent loads
        // them again, so the pages the system would restore are not kept.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_performance_wizard)
        setAsChildActivity()
        setHomeUpIndicatorWithCrossIcon()

        taskName = intent.getStringExtra(EXTRA_TASK_NAME)
        // An absent review id reads as -1, and getSummaryItem turns -1 back into null.
        taskId      = intent.getIntExtra(EXTRA_TASK_ID, -1)
        reviewId    = intent.getIntExtra(EXTRA_REVIEW_ID, -1)
        isEditMode  = intent.getBooleanExtra(EXTRA_IS_EDIT_MODE, false)
        isAsGoal    = intent.getBooleanExtra(EXTRA_IS_AS_GOAL, false)
        ownersId    = intent.getIntArrayExtra(EXTRA_OWNERS_ID)

        title       = LocaleProvider.getString("Quick Insight")

        initContent()
    }

    /**
     * Loads the wizard items off the main thread and builds the pages on the main thread. Edit
     * mode loads by task, goal flag and review id; a new review loads by owner ids. Each retry
     * replaces the stored subscription.
     */
    fun initContent(){
        if (isEditMode){
            subscription = TaskProvider.getDataForEditReview(taskId, isAsGoal, reviewId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ wizardItems -> initView(wizardItems) },
                            { error ->
                                (error.message ?: error.toString()).let{
                                    // Errors without a message show their description. Retry
                                    // reloads through initContent.
                                    SnackBar.make(this, it, 2)
                                            .setAction(LocaleProvider.getString("Retry")) { initContent() }
                                            .show()
                                }
                            })

        }else{
            subscription = TaskProvider.getDataForNewReview(ownersId, isAsGoal)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ wizardItems -> initView(wizardItems) },
                            { error ->
                                (error.message ?: error.toString()).let{
                                    SnackBar.make(this, it, 2)
                                            .setAction(LocaleProvider.getString("Retry")) { initContent() }
                                            .show()
                                }
                            })

        }
    }

    private fun initView(wizardItems: ArrayList<ReviewWizardItem>){
        this.wizardItems = wizardItems
        wizardPagerAdapter = WizardPagerAdapter(supportFragmentManager, getFragmentWizard(this.wizardItems))
        binding.viewPager.adapter = wizardPagerAdapter

        //Control scroll wizard
        wizardValidation = ArrayList(wizardItems.size)
        // Only view types 0, 1 and 2 add a flag, so the flag indexes match page positions only
        // when every item has one of these types.
        for (wizardIndex in 0 until wizardItems.size) {
            when(wizardItems[wizardIndex].viewType){
            //Scoring
                0 ->{
                    // In edit mode the scoring page counts as already filled. A new review stays
                    // blocked until a RatingItem arrives.
                    val validation = isEditMode
                    wizardValidation.add(validation)
                }
            //Recognition
                1 ->{
                    // A recognition page is valid up front when its view model already holds a
                    // skill name, which is the case when editing an existing review.
                    val validation = wizardItems[wizardIndex].skillReviewWizardViewModel?.skillName?.get() != null
                    wizardValidation.add(validation)
                }
            //Feedback
                2 ->{
                    val validation = wizardItems[wizardIndex].skillReviewWizardViewModel?.skillName?.get() != null
                    wizardValidation.add(validation)
                }
            }
        }

        setUpPageChange()
        showContent()

        //Update data
        validationMenu(binding.viewPager.currentItem)
        updateProgress()

        // Registered only after the content is visible, so the first layout pass records the root
        // height as the baseline without the keyboard.
        findViewById<RelativeLayout>(R.id.rootLayout).viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }


    // Hides the next button while the keyboard changes the root layout height
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The first call stores the root height; later calls compare against it. For example, with
        // a baseline of 1800 and a root shrunk to 1100 by the keyboard, the difference is 700 and
        // Next is hidden. Once the height is back to 1800, the page's normal button state returns.
        if (keyboardHeight != null) {
            val heightDifference = keyboardHeight!! - findViewById<RelativeLayout>(R.id.rootLayout).height
            if (heightDifference != 0) {
                findViewById<Button>(R.id.btnNext).visibility = View.GONE
            }else{
                validationMenu(binding.viewPager.currentItem)
            }
        }else{
            keyboardHeight = findViewById<RelativeLayout>(R.id.rootLayout).height
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Both streams are disposed so that no bus event or late load result reaches this activity
        // after it is gone.
        subscriptionBus?.let {if (!it.isDisposed) it.dispose()    }
        subscription?.let {if (!it.isDisposed) it.dispose()    }
        subscriptionBus = null
        subscription    = null
    }

    /**
     * Show content view & hide loading view
     */
    private fun showContent(){
        // The loader is swapped for the pager only once, but the bus subscription below is opened
        // on every call.
        if (!mContentShown){
            //Show content and hide progressbar
            mContentShown = true
            binding.viewPager.visibility    = View.VISIBLE
            binding.loading.visibility      = View.GONE
        }

        initSubscriberBus()
    }

    private fun initSubscriberBus(){
        // Bus events always apply to the page currently shown, not to the page that sent them.
        subscriptionBus = RxBus.default.toObservables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { error -> error.printStackTrace() }
                .subscribe({ data ->
                    when(data){
                        is RatingItem ->{
                            //validation btnNext
                            wizardValidation[binding.viewPager.currentItem] = true
                            isShowWeakness  = data.isShowWeakness
                            isShowStrengh   = data.isShowStrength
                            isRequiredWeakness = data.isRequiredWeakness
                            isRequiredStrengh = data.isRequiredStrength
                            enableActionMenu(true, false)
                            // The show flags may have just changed, so the step count behind the
                            // progress bar is worked out again.
                            updateProgress()
                            isChanged   = true
                        }
                        is StringEvent ->{
                            wizardValidation[binding.viewPager.currentItem] = true
                            // A text event re-checks the page through validationMenu, so the
                            // required flag still applies.
                            validationMenu(binding.viewPager.currentItem)
                            isChanged   = true
                        }
                        is ReviewEvent ->{
                            // A ReviewEvent from anywhere on the bus closes the wizard.
                            finish()
                        }
                    }
                }, { error -> error.printStackTrace() })
    }



    private fun updateProgress(){
        // The count of steps is the scoring page plus each optional page that is shown. With both
        // shown, maxStep is 3, and page 0 gives (1 / 3 * 100).toInt() = 33. With only strength
        // shown, maxStep is 2, and page 1 gives 100.
        var maxStep = 1.0
        if (isShowWeakness)   maxStep++
        if (isShowStrengh)    maxStep++
        binding.pbStep.progress = ((binding.viewPager.currentItem + 1) / maxStep * 100).toInt()
    }


    /**
     * When enable is true, Next shows and Skip hides. When it is false, Next hides and Skip
     * appears only if the page is not required. If the page is required, Skip keeps whatever
     * visibility it already had.
     */
    private fun enableActionMenu(enable: Boolean, isRequired: Boolean){
        if (enable) {
            binding.btnSkip.visibility = View.GONE
            binding.btnNext.visibility = View.VISIBLE
            binding.btnNext.setOnClickListener(this)
        } else {
            binding.btnNext.visibility = View.GONE
            if (!isRequired){
                binding.btnSkip.visibility = View.VISIBLE
                binding.btnSkip.setOnClickListener(this)
            }
        }
    }


    override fun onBackPressed() {
        when (binding.viewPager.currentItem) {
            0 -> {
                // Only the first page asks for confirmation, and only after a bus event has marked
                // the review as changed. Otherwise back closes at once.
                if (isChanged){
                    val alert = AlertDialog.Builder(this, R.style.AlertDialog)
                            .setMessage(LocaleProvider.getString("Are you sure you want to leave this screen? You will lose your inputed review."))
                            .setCancelable(false)
                            .setPositiveButton(LocaleProvider.getString("Yes")) { _, _ ->
                                finish()
                            }
                            .setNegativeButton(LocaleProvider.getString("Cancel")) { dialog, _ -> dialog.dismiss() }

                    alert.show()
                }else{
                    finish()
                }
            }
            1  -> {
                // Returning to page 0 puts back the close icon that Next swapped for an arrow.
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
                binding.viewPager.setCurrentItem(0, true)
            }
            2  -> {
                // The feedback page steps back to recognition only when recognition is shown;
                // otherwise it jumps straight to scoring.
                if (isShowStrengh)  binding.viewPager.setCurrentItem(1, true)
                else{
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
                    binding.viewPager.setCurrentItem(0, true)
                }
            }
        }
    }


    override fun onClick(v: View) {
        // Next and Skip share this routing. It moves forward past hidden pages and opens the
        // summary once no shown page is left.
        if (v === findViewById<Button>(R.id.btnNext) || v === findViewById<Button>(R.id.btnSkip)){
            when(binding.viewPager.currentItem){
                0 -> {
                    if (isShowStrengh) binding.viewPager.setCurrentItem(1, true)
                    else if (isShowWeakness) binding.viewPager.setCurrentItem(2, true)
                    else {
                        startActivityForResult(PerformanceReviewSummaryActivity
                                .getIntent(this, getSummaryItem(), isAsGoal, false, false), REQ_CODE_SUMMARY)
                    }
                }
                1 -> {
                    if (isShowWeakness) binding.viewPager.setCurrentItem(2, true)
                    else {
                        startActivityForResult(PerformanceReviewSummaryActivity
                                .getIntent(this, getSummaryItem(), isAsGoal, v == findViewById<Button>(R.id.btnSkip), false), REQ_CODE_SUMMARY)
                    }
                }
                else -> {
                    //move to summary page
                    startActivityForResult(PerformanceReviewSummaryActivity
                            .getIntent(this, getSummaryItem(), isAsGoal ,false, v == findViewById<Button>(R.id.btnSkip)), REQ_CODE_SUMMARY)
                }
            }

            //updating icon back pressed after next button clicked
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_24dp)
        }
    }

    private fun getSummaryItem() : ReviewSummaryItem{

        // A review id of -1, meaning none was passed, is sent to the summary as null.
        val reviewSummaryItem = ReviewSummaryItem().setTaskId(taskId).setTaskName(taskName ?: "").setReviewId(if (reviewId != -1) reviewId else null)

        //Get cache data from fragment
        wizardPagerAdapter.let{
            // Every page is read, including hidden ones, and a page with no cached summary is
            // skipped.
            val totalCount  = it.count
            (0 until totalCount)
                    .map { i -> it.getItem(i).getReviewSummary() }
                    .forEach {
                        //Inject data
                        if (it == null) return@forEach
                        when(it.type){
                            0 ->{
                                reviewSummaryItem.addScoringRatingItem(it.scoringRatingItem)
                                reviewSummaryItem.setComment(it.comment)
                            }
                            1 ->{
                                // A hidden recognition page still gets an empty skill set, so the
                                // summary holds "" in place of the fragment's data.
                                if (isShowStrengh){
                                    reviewSummaryItem
                                            .setRecognitionSkill(it.recognitionSkill)
                                            .setRecognitionComment(it.recognitionComment)
                                            .setRecognitionTitle(it.recognitionTitle)
                                }else{
                                    reviewSummaryItem.setRecognitionSkill("")
                                }
                            }
                            2 ->{
                                if (isShowWeakness) {
                                    reviewSummaryItem
                                            .setFeedbackSkill(it.feedbackSkill)
                                            .setFeedbackComment(it.feedbackComment)
                                            .setFeedbackTitle(it.feedbackTitle)
                                }
                                else reviewSummaryItem.setFeedbackSkill("")
                            }
                        }
                    }
        }

        return reviewSummaryItem
    }

    //Helper
    private fun validationMenu(wizardPosition: Int){
        when(wizardItems[wizardPosition].viewType){
            0 ->{
                // The scoring page is always treated as required, so its Skip button is never made
                // visible here.
                enableActionMenu(wizardValidation[wizardPosition], true)
            }
            1 -> {
                // On page 1 the strength flag from the last RatingItem decides whether Skip may
                // appear.
                enableActionMenu(wizardValidation[wizardPosition], isRequiredStrengh)
            }
            2 ->{
                enableActionMenu(wizardValidation[wizardPosition], isRequiredWeakness)
            }
        }
    }


    private fun setPageTitleByPosition(wizardPosition: Int){
        // Any view type other than 1 or 2 falls back to the scoring title.
        val title = when(wizardItems[wizardPosition].viewType){
                        1 -> LocaleProvider.getString("Give Recognition")
                        2 -> LocaleProvider.getString("Give Feedback")
                        else -> LocaleProvider.getString("Quick Insight")
                    }

        this.title = title
    }

    private fun getFragmentWizard(wizardItems: ArrayList<ReviewWizardItem>): MutableList<PerformanceReviewWizardFragment> {
        // Builds one fragment per item, in item order, and gives each the same owner ids. This is
        // why page positions match indexes in wizardItems and wizardValidation.
        return wizardItems.map { PerformanceReviewWizardFragment.getInstance(it, ownersId) }.toMutableList()
    }


    private fun setUpPageChange(){
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Each newly selected page updates its buttons, title and progress bar together.
                validationMenu(position)
                setPageTitleByPosition(position)
                updateProgress()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SUMMARY){
            if (resultCode == Activity.RESULT_OK){
                data?.let {
                    // The summary returns the page to reopen, which is 0 when absent. Page 0 gets
                    // the close icon back, and the jump is made without animation.
                    if (it.getIntExtra(PerformanceReviewSummaryActivity.RESULT_EXTRA_CHANGE_POSITION, 0) == 0){
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
                    }
                    binding.viewPager.setCurrentItem(it.getIntExtra(PerformanceReviewSummaryActivity.RESULT_EXTRA_CHANGE_POSITION, 0), false)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private class WizardPagerAdapter(fm: FragmentManager, private val fragments: MutableList<PerformanceReviewWizardFragment>): FragmentPagerAdapter(fm) {

        /**
         * Returns the instances made up front in getFragmentWizard, so getSummaryItem reads the
         * same fragments the user filled in.
         */
        override fun getItem(position: Int): PerformanceReviewWizardFragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        // Does not call super, so pages are never destroyed
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }
    }
}
