/*
 * Resolves data binding objects for this app's layouts from three kinds of key. getDataBinder
 * takes a layout id and a root view, reads the view's tag, and builds the binding class for that
 * layout only when the tag is the exact string expected. It throws when the tag is missing or
 * different, and it returns null for ids it does not list. getLayoutId works the other way: it
 * turns a root tag string into a layout id by switching on the string's hashCode and confirming
 * with equals, and it returns 0 when nothing matches. convertBrIdToString looks a small integer up
 * in a fixed array of names. The class keeps no instance state, so its methods can be called in
 * any order on one instance.
 */
package android.databinding;

import android.view.View;

import co.norrilin.performance.R;

/**
 * Stands in for the class the data binding compiler generates (library 1.3.1 API). DataBindingUtil
 * creates it and asks it for the binding class of an inflated layout (by layout id, after checking
 * the root tag), for the layout id of a root tag, and for the name of a BR id; ViewDataBinding
 * reads TARGET_MIN_SDK (14 and above: the binding is kept in a view tag by id).
 */
class DataBinderMapper {
    /**
     * With 16, which is at least 14, the case described in the class comment is the one in effect.
     * Because the field is static final and set from a literal, it is a compile-time constant, and
     * other classes that read it in this package get the value 16 inlined.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * The class holds no fields, so constructing it has no side effects and every instance behaves
     * the same.
     */
    public DataBinderMapper() {
    }

    /**
     * Dispatches on layoutId first and only then looks at the view, so the id decides which single
     * tag string is acceptable (a pair of tags for common_recycler). The view passed must carry
     * that tag. bindingComponent is handed unchanged to the binding constructor. Every successful
     * call returns a newly constructed binding and never a stored one.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Case labels are R.layout constants, and a Java switch accepts only constant labels, so
        // this compiles only while those fields are final. The cases follow the alphabetical order
        // of layout names, which has no effect on the result. An id with no case skips the switch
        // and reaches the null return after it.
        switch(layoutId) {
                // Each case below has the same shape. A missing tag raises RuntimeException, the
                // expected tag builds the binding, and any other tag raises
                // IllegalArgumentException naming the tag it received. For activity_activation,
                // getLayoutId maps the same tag back to this id under its case -1863259822.
                case R.layout.activity_activation: {
                    // getTag returns Object, so the tag may be a String or any other object stored
                    // on the view. It is read once per call and the same value is used by both
                    // checks.
                    final Object tag = view.getTag();
                    // Checked separately from the equality test so that a missing tag gets its own
                    // message. Without this line, a null tag would fall through to the
                    // IllegalArgumentException and print "Received: null".
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    // Calling equals on the literal rather than on tag means the test cannot throw
                    // whatever the tag holds. A tag of another type is simply unequal and ends in
                    // the exception below.
                    if ("layout/activity_activation_0".equals(tag)) {
                            // The binding is built directly over the inflated root view, and
                            // bindingComponent goes to the constructor without any check in this
                            // method.
                            return new co.norrilin.performance.databinding.ActivityActivationBinding(bindingComponent, view);
                    }
                    // String concatenation calls the tag's toString, so the message shows whatever
                    // the stored object prints as. For example, it reads "Received:
                    // layout/activity_main_0" when a root from activity_main is passed under this
                    // id.
                    throw new java.lang.IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
                }
                // Accepts only the tag that getLayoutId resolves under hash -1017030228. The
                // activity and item attachment_task_log layouts have separate ids and separate
                // tags, so neither case accepts the other's root.
                case R.layout.activity_attachment_task_log: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_attachment_task_log_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityAttachmentTaskLogBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_attachment_task_log is invalid. Received: " + tag);
                }
                // Paired with the getLayoutId case labelled -1697258416. If the tag literal here
                // is edited, that case's literal must change with it, or a root resolved by tag
                // there will be rejected here.
                case R.layout.activity_change_password: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_change_password_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityChangePasswordBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                // The matching reverse entry sits under hash 1566069321 in getLayoutId. Both sides
                // compare with equals, so spelling and letter case must match exactly.
                case R.layout.activity_comment_progress: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_comment_progress_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityCommentProgressBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_comment_progress is invalid. Received: " + tag);
                }
                // The tag check mirrors the getLayoutId entry at -1634561540. Passing this id with
                // the root of another create layout, such as activity_create_task, ends in the
                // IllegalArgumentException below.
                case R.layout.activity_create_goal: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_create_goal_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityCreateGoalBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_create_goal is invalid. Received: " + tag);
                }
                // Reverse entry at hash 610671789. item_label and item_home_label are separate ids
                // with their own cases, so a label item root passed under this id is rejected.
                case R.layout.activity_create_label: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_create_label_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityCreateLabelBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_create_label is invalid. Received: " + tag);
                }
                // getLayoutId resolves the same string under -1018906791. The sign of a hash label
                // matters only for where the label sits in that switch, not for which layout it
                // means.
                case R.layout.activity_create_metric: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_create_metric_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityCreateMetricBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_create_metric is invalid. Received: " + tag);
                }
                // Round trip: getLayoutId("layout/activity_create_password_0") returns this id
                // through case 1985630084, and passing that id back here with the same root
                // reaches the constructor.
                case R.layout.activity_create_password: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_create_password_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityCreatePasswordBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_create_password is invalid. Received: " + tag);
                }
                // The reverse lookup is case -1274776594. include_menu_create_task has a distinct
                // tag and id, so its root fails this equality even though the names overlap.
                case R.layout.activity_create_task: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_create_task_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityCreateTaskBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_create_task is invalid. Received: " + tag);
                }
                // Matched in getLayoutId by case -1271616826, a label numerically close to
                // activity_create_task's -1274776594. Close labels are still separate cases, and
                // each confirms with its own equals.
                case R.layout.activity_create_team: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_create_team_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityCreateTeamBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_create_team is invalid. Received: " + tag);
                }
                // Reverse lookup at -338025083. A root inflated from this layout that has lost its
                // tag, or whose tag was replaced, fails the null check or the equality check
                // instead of being bound.
                case R.layout.activity_date_picker: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_date_picker_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityDatePickerBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_date_picker is invalid. Received: " + tag);
                }
                // The tag maps back through case -583277913. activity_detail_project and
                // activity_detail_value differ only after "detail_", and each case accepts only
                // its own full string.
                case R.layout.activity_detail_project: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_detail_project_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityDetailProjectBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_detail_project is invalid. Received: " + tag);
                }
                // Reverse case -45164993, the negative label closest to zero. The 0 that
                // getLayoutId returns on no match is not a valid R.layout id, so passing that 0
                // here matches no case and gives null.
                case R.layout.activity_detail_value: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_detail_value_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityDetailValueBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_detail_value is invalid. Received: " + tag);
                }
                // The getLayoutId entry at -1158109584 returns this id. The item_profile layouts
                // are unrelated ids, so only this exact tag builds ActivityEditProfileBinding.
                case R.layout.activity_edit_profile: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityEditProfileBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                }
                // Reverse at 826988262. item_user_group is a different layout with the tag
                // layout/item_user_group_0, and its root passed under this id reaches the
                // IllegalArgumentException.
                case R.layout.activity_edit_user_group: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_edit_user_group_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityEditUserGroupBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_edit_user_group is invalid. Received: " + tag);
                }
                // getLayoutId case 580427482 maps back here. activity_filter_task is the sibling
                // filter layout with its own case, and the two tags differ only by the "home_"
                // segment.
                case R.layout.activity_filter_home_task: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_filter_home_task_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityFilterHomeTaskBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_filter_home_task is invalid. Received: " + tag);
                }
                // Reverse at 74434034. The comparison is exact, so "layout/activity_filter_task_0
                // " with a trailing space would be rejected, and the message would show that tag.
                case R.layout.activity_filter_task: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_filter_task_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityFilterTaskBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_filter_task is invalid. Received: " + tag);
                }
                // Its reverse entry, 2092483002, is the largest label in getLayoutId's switch. The
                // position of a case in either switch does not affect which tag it accepts.
                case R.layout.activity_give_skill_review: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_give_skill_review_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityGiveSkillReviewBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_give_skill_review is invalid. Received: " + tag);
                }
                // Reverse at 423753077. Worked round trip: a root tagged layout/activity_main_0
                // gets this id from getLayoutId, and this case then returns a new
                // ActivityMainBinding over that root.
                case R.layout.activity_main: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_main_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityMainBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // getLayoutId case 1288488963 maps back. Like every case except common_recycler,
                // this id admits a single tag.
                case R.layout.activity_metric_faq: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_metric_faq_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityMetricFaqBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_metric_faq is invalid. Received: " + tag);
                }
                // Reverse case -1854967529. This tag fails the equality check for every other
                // case, so passing the onboarding root under any other listed id throws rather
                // than binding.
                case R.layout.activity_onboarding: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_onboarding_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityOnboardingBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                }
                // Paired with getLayoutId label 1220754894. A different tag object that prints the
                // same text but is not a String is unequal here, because String.equals requires a
                // String argument.
                case R.layout.activity_photo_view: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_photo_view_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityPhotoViewBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
                }
                // Reverse entry 1849715436. The summary and wizard review layouts share the prefix
                // "activity_review_performance_", yet each case accepts only its own suffix.
                case R.layout.activity_review_performance_summary: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_review_performance_summary_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityReviewPerformanceSummaryBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_review_performance_summary is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag through -1456430425, a negative label, while its
                // summary sibling sits at a positive one. Labels carry no grouping by name.
                case R.layout.activity_review_performance_wizard: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_review_performance_wizard_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityReviewPerformanceWizardBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_review_performance_wizard is invalid. Received: " + tag);
                }
                // Reverse at -415786017. The tag literal includes the "layout/" folder prefix and
                // the "_0" suffix, and neither may be dropped.
                case R.layout.activity_settings: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_settings_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivitySettingsBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                // Paired with getLayoutId case -1315109813. v2_item_verification_method is a
                // separate layout with its own id and tag, so its root is rejected under this id.
                case R.layout.activity_verification_method: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_verification_method_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityVerificationMethodBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_verification_method is invalid. Received: " + tag);
                }
                // Reverse lookup -1870535034. The activity and v2 item verification_phone layouts
                // bind through different classes, and the id alone decides which one is attempted.
                case R.layout.activity_verification_phone: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_verification_phone_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityVerificationPhoneBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_verification_phone is invalid. Received: " + tag);
                }
                // getLayoutId case 1875930193 returns this id. Only the exact tag string reaches
                // ActivityVerificationTokenBinding, and any other non-null tag throws with its
                // value shown.
                case R.layout.activity_verification_token: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_verification_token_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityVerificationTokenBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_verification_token is invalid. Received: " + tag);
                }
                // Reverse entry 1558486021. A root from activity_comment_progress passed under
                // this id fails equality and throws, even though both are comment screens.
                case R.layout.activity_write_comment: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_write_comment_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ActivityWriteCommentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_write_comment is invalid. Received: " + tag);
                }
                // getLayoutId resolves this tag under 2088551677. The spelling "hight" appears in
                // the resource name, the tag and the binding class, and all three must stay
                // consistent.
                case R.layout.common_pager_tab_hight_75dp: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/common_pager_tab_hight_75dp_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.CommonPagerTabHight75dpBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for common_pager_tab_hight_75dp is invalid. Received: " + tag);
                }
                // The only case with two accepted tags. getLayoutId returns this same id for both,
                // under 694745951 for the "layout/" tag and 1034865123 for the "layout-land/" tag,
                // so the tag test here is what picks the class.
                case R.layout.common_recycler: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    // The land tag is tested first, but the order does not change the result: the
                    // two literals differ, so a tag can equal at most one of them.
                    if ("layout-land/common_recycler_0".equals(tag)) {
                            // Both CommonRecyclerBindingLandImpl and CommonRecyclerBindingImpl are
                            // returned as ViewDataBinding, so callers see the same static type
                            // whichever orientation inflated the view.
                            return new co.norrilin.performance.databinding.CommonRecyclerBindingLandImpl(bindingComponent, view);
                    }
                    // Portrait tag under the plain "layout/" prefix. Because getLayoutId gives
                    // both tags one id, this second test is the only place the two variants are
                    // told apart.
                    if ("layout/common_recycler_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.CommonRecyclerBindingImpl(bindingComponent, view);
                    }
                    // Reached when the tag matches neither variant. The message names
                    // common_recycler without an orientation, so the received tag is the clue to
                    // what was passed instead.
                    throw new java.lang.IllegalArgumentException("The tag for common_recycler is invalid. Received: " + tag);
                }
                // Reverse at -1211268654. Dialog layouts follow the same rule as activities: one
                // id, one tag, and a new binding on each call.
                case R.layout.dialog_assign_group: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_assign_group_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogAssignGroupBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_assign_group is invalid. Received: " + tag);
                }
                // getLayoutId case 537332991 maps back. dialog_home_view_option is a separate
                // dialog, so its root is rejected under this id.
                case R.layout.dialog_home_short: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_home_short_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogHomeShortBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_home_short is invalid. Received: " + tag);
                }
                // Paired with 1552970130 in getLayoutId. The tag must be the exact string below;
                // the view's class or content plays no part in the check.
                case R.layout.dialog_home_view_option: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_home_view_option_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogHomeViewOptionBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_home_view_option is invalid. Received: " + tag);
                }
                // Reverse entry 809794623. A view with a tag of another type, such as an Integer,
                // fails equality and throws with that value printed.
                case R.layout.dialog_option_radio_button: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_option_radio_button_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogOptionRadioButtonBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_option_radio_button is invalid. Received: " + tag);
                }
                // getLayoutId resolves this tag under 1012181831. Only the root view's own tag is
                // read; the tags of child views are never consulted here.
                case R.layout.dialog_privacy: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_privacy_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogPrivacyBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
                }
                // Reverse at -614933578, a label close to dialog_recurring_default's -701787298.
                // Each still confirms its own literal.
                case R.layout.dialog_recurring_custom: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_recurring_custom_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogRecurringCustomBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_recurring_custom is invalid. Received: " + tag);
                }
                // Paired with -701787298. The custom and default recurring dialogs differ only in
                // the last word of the name, and each case accepts only its own.
                case R.layout.dialog_recurring_default: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_recurring_default_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogRecurringDefaultBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_recurring_default is invalid. Received: " + tag);
                }
                // getLayoutId case -1817809561 returns this id. The update_status and update_value
                // dialogs are checked independently, so neither root binds under the other's id.
                case R.layout.dialog_update_status: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_update_status_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogUpdateStatusBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_update_status is invalid. Received: " + tag);
                }
                // Reverse entry -1532140002. The thrown message repeats the layout name, so a
                // failure shows both the expected layout and the tag actually received.
                case R.layout.dialog_update_value: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/dialog_update_value_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.DialogUpdateValueBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for dialog_update_value is invalid. Received: " + tag);
                }
                // Reverse at -896042790. "layout/fragment_common_recycler_0" is not equal to
                // either common_recycler tag, so this layout never reaches
                // CommonRecyclerBindingImpl.
                case R.layout.fragment_common_recycler: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/fragment_common_recycler_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.FragmentCommonRecyclerBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_common_recycler is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag through -1977856066. As with every case, a null tag
                // throws RuntimeException before the equality test runs.
                case R.layout.fragment_home_pager: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/fragment_home_pager_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.FragmentHomePagerBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_home_pager is invalid. Received: " + tag);
                }
                // Paired with case -982038214. item_main_menu and include_menu_create_task are
                // other layouts with their own tags, and each is rejected under this id.
                case R.layout.fragment_menu: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/fragment_menu_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.FragmentMenuBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
                }
                // Reverse at -1263755083. Include layouts are bound through the same tag check as
                // top-level ones, by passing their root view and this id.
                case R.layout.include_menu_create_task: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/include_menu_create_task_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.IncludeMenuCreateTaskBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for include_menu_create_task is invalid. Received: " + tag);
                }
                // getLayoutId entry 1640143718. The single accepted tag is the one below; a root
                // from another include layout throws.
                case R.layout.include_reviewer_owner: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/include_reviewer_owner_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.IncludeReviewerOwnerBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for include_reviewer_owner is invalid. Received: " + tag);
                }
                // Reverse lookup 517460272. This tag starts "layout/item_", which keeps it
                // distinct from activity_attachment_task_log's tag despite the shared ending.
                case R.layout.item_attachment_task_log: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_attachment_task_log_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemAttachmentTaskLogBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_attachment_task_log is invalid. Received: " + tag);
                }
                // Paired with 1589330471. Passing this id with a root whose tag belongs to another
                // item layout throws instead of building the wrong binding.
                case R.layout.item_context_menu: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_context_menu_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemContextMenuBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_context_menu is invalid. Received: " + tag);
                }
                // getLayoutId case -622828890 returns this id. A new ItemEmployeeBinding is built
                // on each successful call, so each item root gets its own object.
                case R.layout.item_employee: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_employee_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemEmployeeBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
                }
                // Reverse entry 1858143312. item_file_attachment and item_attachment_task_log are
                // unrelated ids despite similar words.
                case R.layout.item_file_attachment: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_file_attachment_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemFileAttachmentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_file_attachment is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag under -1439804513. Only a String exactly equal to the
                // literal below is accepted.
                case R.layout.item_followers: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_followers_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemFollowersBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_followers is invalid. Received: " + tag);
                }
                // Reverse at -1647808181. activity_create_goal is a separate layout whose root
                // fails this check.
                case R.layout.item_goal: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_goal_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemGoalBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_goal is invalid. Received: " + tag);
                }
                // Paired with case 52176103. item_home_header and item_task_log_header are other
                // header layouts with their own ids and tags.
                case R.layout.item_header_common: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_header_common_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemHeaderCommonBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_header_common is invalid. Received: " + tag);
                }
                // Reverse entry 1756515429. item_notification_empty and item_profile_task_empty
                // are separate empty-state layouts, each with its own case.
                case R.layout.item_home_empty: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_home_empty_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemHomeEmptyBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_home_empty is invalid. Received: " + tag);
                }
                // getLayoutId case 595982647 returns this id. A root tagged with
                // item_header_common's tag is rejected here with that tag shown.
                case R.layout.item_home_header: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_home_header_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemHomeHeaderBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
                }
                // Reverse at -977831860. The "home_" segment separates this tag from item_label's,
                // and equality treats them as unrelated strings.
                case R.layout.item_home_label: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_home_label_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemHomeLabelBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_home_label is invalid. Received: " + tag);
                }
                // Paired with 614056305. activity_detail_project is another project layout with a
                // different id and tag.
                case R.layout.item_home_project: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_home_project_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemHomeProjectBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_home_project is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag through 1029285999. item_home_task_v2 is a separate
                // layout, and its tag "layout/item_home_task_v2_0" is not equal to this one.
                case R.layout.item_home_task: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_home_task_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemHomeTaskBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_home_task is invalid. Received: " + tag);
                }
                // Reverse entry 1689806478. The "_v2" in the name is part of the tag and binding
                // class, not a variant selected at runtime; it has its own id.
                case R.layout.item_home_task_v2: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_home_task_v2_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemHomeTaskV2Binding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_home_task_v2 is invalid. Received: " + tag);
                }
                // getLayoutId case 200025918 returns this id. This exact tag is distinct from
                // item_home_label's, so the two never cross.
                case R.layout.item_label: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_label_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemLabelBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
                }
                // Reverse at 957486406. layout_loading_org is a different loading layout with its
                // own id, tag and binding.
                case R.layout.item_loading: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_loading_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemLoadingBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
                }
                // Paired with case 334110639. The root must carry this tag; an untagged view
                // throws RuntimeException.
                case R.layout.item_main_menu: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_main_menu_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemMainMenuBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
                }
                // Reverse entry -1344066013. item_notification_empty has a longer tag, and equals
                // rejects it here even though it starts with the same characters.
                case R.layout.item_notification: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_notification_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemNotificationBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag under 1204690289. It is bound independently of
                // item_notification.
                case R.layout.item_notification_empty: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_notification_empty_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemNotificationEmptyBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_notification_empty is invalid. Received: " + tag);
                }
                // Reverse at 839360186. A mismatched tag produces the IllegalArgumentException
                // with the received value appended.
                case R.layout.item_profile_action_see_all: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_profile_action_see_all_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemProfileActionSeeAllBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_profile_action_see_all is invalid. Received: " + tag);
                }
                // Paired with -1033993850. Like the other item_profile layouts, it accepts only
                // its own tag.
                case R.layout.item_profile_filter: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_profile_filter_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemProfileFilterBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_profile_filter is invalid. Received: " + tag);
                }
                // Reverse entry 1606038038. The tag differs from item_profile_score_v2's only in
                // the digit before "_0", and equals tells them apart.
                case R.layout.item_profile_score_v1: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_profile_score_v1_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemProfileScoreV1Binding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_profile_score_v1 is invalid. Received: " + tag);
                }
                // getLayoutId case 1606038999 maps back. That label is exactly 961 above v1's, as
                // the two hashCode worked numbers in getLayoutId show.
                case R.layout.item_profile_score_v2: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_profile_score_v2_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemProfileScoreV2Binding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_profile_score_v2 is invalid. Received: " + tag);
                }
                // Reverse at -1117115679. This empty-state layout is checked like any other: the
                // exact tag or an exception.
                case R.layout.item_profile_task_empty: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_profile_task_empty_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemProfileTaskEmptyBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_profile_task_empty is invalid. Received: " + tag);
                }
                // Paired with 28825815, the smallest positive label in getLayoutId.
                // item_skill_header_private is a separate layout with its own case.
                case R.layout.item_profile_task_private: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_profile_task_private_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemProfileTaskPrivateBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_profile_task_private is invalid. Received: " + tag);
                }
                // getLayoutId entry 1541295193. item_user and its variants are other ids, so their
                // roots are rejected here.
                case R.layout.item_profile_user: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_profile_user_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemProfileUserBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_profile_user is invalid. Received: " + tag);
                }
                // Reverse at -519866219. This tag accepts only roots of item_review_rated; the
                // review_ layouts have their own cases.
                case R.layout.item_review_rated: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_review_rated_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemReviewRatedBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_review_rated is invalid. Received: " + tag);
                }
                // Paired with 1155138231. A root of item_profile_task_private, though also
                // "private", fails this exact compare.
                case R.layout.item_skill_header_private: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_skill_header_private_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemSkillHeaderPrivateBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_skill_header_private is invalid. Received: " + tag);
                }
                // getLayoutId case 1384566640 returns this id. item_task_history is a different
                // history layout with its own tag.
                case R.layout.item_skill_history: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_skill_history_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemSkillHistoryBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_skill_history is invalid. Received: " + tag);
                }
                // Reverse entry -544787143. The spelling "on_going" in the tag must match exactly,
                // and "ongoing" would be rejected.
                case R.layout.item_skill_on_going_review: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_skill_on_going_review_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemSkillOnGoingReviewBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_skill_on_going_review is invalid. Received: " + tag);
                }
                // Paired with 420202781. item_review_rated and item_skill_reviewed are separate
                // ids despite similar meaning.
                case R.layout.item_skill_reviewed: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_skill_reviewed_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemSkillReviewedBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_skill_reviewed is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag under -1125891973. The binding class name follows the
                // layout name: ItemSpinnerIconDropdownBinding.
                case R.layout.item_spinner_icon_dropdown: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_spinner_icon_dropdown_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemSpinnerIconDropdownBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_spinner_icon_dropdown is invalid. Received: " + tag);
                }
                // Reverse at 1365136649. Three longer tags start with "layout/item_string_", but
                // none is equal to this one, so none binds here.
                case R.layout.item_string: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_string_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemStringBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_string is invalid. Received: " + tag);
                }
                // Paired with 596385899. Only "layout/item_string_add_0" passes, and the plain
                // item_string tag throws under this id.
                case R.layout.item_string_add: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_string_add_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemStringAddBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_string_add is invalid. Received: " + tag);
                }
                // getLayoutId case 1694781947 returns this id. item_user_checkbox is a separate
                // checkbox layout with its own case.
                case R.layout.item_string_checkbox: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_string_checkbox_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemStringCheckboxBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_string_checkbox is invalid. Received: " + tag);
                }
                // Reverse entry 555012819. item_user_selected is the user counterpart with a
                // different id and tag.
                case R.layout.item_string_selected: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_string_selected_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemStringSelectedBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_string_selected is invalid. Received: " + tag);
                }
                // Paired with -637637777. item_tab_notif is the other tab item layout and is
                // rejected under this id.
                case R.layout.item_tab_count: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_tab_count_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTabCountBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_tab_count is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag through 533882192. A null tag throws before the
                // equality check.
                case R.layout.item_tab_notif: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_tab_notif_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTabNotifBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_tab_notif is invalid. Received: " + tag);
                }
                // Reverse at -1288023235. Longer tags that start with "layout/item_task_" fail
                // this exact equality.
                case R.layout.item_task: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_task_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTaskBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
                }
                // Paired with -1058850609. item_task_detail_review is the sibling detail layout
                // with its own id and tag.
                case R.layout.item_task_detail_content: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_task_detail_content_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTaskDetailContentBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_task_detail_content is invalid. Received: " + tag);
                }
                // getLayoutId entry -2083329660, the second-lowest label in that switch. Only the
                // exact tag builds ItemTaskDetailReviewBinding.
                case R.layout.item_task_detail_review: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_task_detail_review_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTaskDetailReviewBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_task_detail_review is invalid. Received: " + tag);
                }
                // Reverse at -141946542. item_skill_history is a different history layout and does
                // not match.
                case R.layout.item_task_history: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_task_history_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTaskHistoryBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_task_history is invalid. Received: " + tag);
                }
                // Paired with 515240578. item_task_log_header and item_attachment_task_log have
                // their own cases, and their roots throw here.
                case R.layout.item_task_log: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_task_log_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTaskLogBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_task_log is invalid. Received: " + tag);
                }
                // getLayoutId case -1145262996 returns this id. The "_header" segment makes this
                // tag differ from item_task_log's.
                case R.layout.item_task_log_header: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_task_log_header_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTaskLogHeaderBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_task_log_header is invalid. Received: " + tag);
                }
                // Reverse entry -766767346. item_tutorial_home is the other tutorial layout with
                // its own case.
                case R.layout.item_tutorial_expand_button: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_tutorial_expand_button_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTutorialExpandButtonBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_tutorial_expand_button is invalid. Received: " + tag);
                }
                // Paired with -783806102. This tag starts with "layout/item_tutorial_" like its
                // expand-button sibling, but only its own full string passes.
                case R.layout.item_tutorial_home: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_tutorial_home_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemTutorialHomeBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_tutorial_home is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag under -1243181053. Four longer "layout/item_user_"
                // tags exist, and each fails here.
                case R.layout.item_user: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_user_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemUserBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
                }
                // Reverse at -858402751. item_string_checkbox is a separate layout with its own
                // binding class.
                case R.layout.item_user_checkbox: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_user_checkbox_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemUserCheckboxBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_user_checkbox is invalid. Received: " + tag);
                }
                // Paired with 1026862360. The root must carry exactly
                // "layout/item_user_deletable_0".
                case R.layout.item_user_deletable: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_user_deletable_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemUserDeletableBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_user_deletable is invalid. Received: " + tag);
                }
                // getLayoutId case 2009039875 returns this id. activity_edit_user_group is a
                // different layout with its own tag.
                case R.layout.item_user_group: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_user_group_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemUserGroupBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_user_group is invalid. Received: " + tag);
                }
                // Reverse entry -1998171879. item_string_selected is a different layout and its
                // root throws under this id.
                case R.layout.item_user_selected: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/item_user_selected_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ItemUserSelectedBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_user_selected is invalid. Received: " + tag);
                }
                // Paired with 667060802. item_loading is the other loading layout and has its own
                // case.
                case R.layout.layout_loading_org: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/layout_loading_org_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.LayoutLoadingOrgBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for layout_loading_org is invalid. Received: " + tag);
                }
                // getLayoutId maps this tag through -1406678632. The four review_ layouts each
                // accept only their own tag.
                case R.layout.review_feedback: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/review_feedback_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ReviewFeedbackBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for review_feedback is invalid. Received: " + tag);
                }
                // Reverse at 342450483. review_rate_edit has a longer tag that starts the same
                // way, yet equals rejects it here.
                case R.layout.review_rate: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/review_rate_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ReviewRateBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for review_rate is invalid. Received: " + tag);
                }
                // Paired with -2106202088, the lowest label in getLayoutId. Only the exact "_edit"
                // tag builds ReviewRateEditBinding.
                case R.layout.review_rate_edit: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/review_rate_edit_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ReviewRateEditBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for review_rate_edit is invalid. Received: " + tag);
                }
                // getLayoutId case -422502714 returns this id. A mismatched root throws with its
                // tag in the message.
                case R.layout.review_recognition: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/review_recognition_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.ReviewRecognitionBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for review_recognition is invalid. Received: " + tag);
                }
                // Reverse at 771071109. The "v2_" prefix is part of the layout name and tag, and
                // the binding class name starts with "V2".
                case R.layout.v2_activity_email_login: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/v2_activity_email_login_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.V2ActivityEmailLoginBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for v2_activity_email_login is invalid. Received: " + tag);
                }
                // Paired with 1654163113. Only this exact v2 tag is accepted.
                case R.layout.v2_activity_org_name: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/v2_activity_org_name_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.V2ActivityOrgNameBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for v2_activity_org_name is invalid. Received: " + tag);
                }
                // getLayoutId entry 1717759784 maps back. v2_activity_email_login is the other v2
                // login layout and is rejected under this id.
                case R.layout.v2_activity_password_login: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/v2_activity_password_login_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.V2ActivityPasswordLoginBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for v2_activity_password_login is invalid. Received: " + tag);
                }
                // Reverse at 1343758664. activity_verification_method is a different layout with a
                // tag that lacks the "v2_item_" part.
                case R.layout.v2_item_verification_method: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/v2_item_verification_method_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.V2ItemVerificationMethodBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for v2_item_verification_method is invalid. Received: " + tag);
                }
                // Paired with -1646217751. activity_verification_phone's root fails this compare
                // and throws.
                case R.layout.v2_item_verification_phone: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/v2_item_verification_phone_0".equals(tag)) {
                            return new co.norrilin.performance.databinding.V2ItemVerificationPhoneBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for v2_item_verification_phone is invalid. Received: " + tag);
                }
                // Unlike the other cases, the binding class comes from a package outside
                // co.norrilin.performance. The case label and the getLayoutId entry at -1651945959
                // still use this app's R.layout id.
                case R.layout.widget_coach_tooltip: {
                    final Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/widget_coach_tooltip_0".equals(tag)) {
                            return new com.peltevex.coachmark.databinding.WidgetCoachTooltipBinding(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for widget_coach_tooltip is invalid. Received: " + tag);
                }
        }
        // Reached only when layoutId matches no case, for example 0. The caller gets null rather
        // than an exception, unlike the tag failures above.
        return null;
    }

    // No layout of the app has a <merge> root, so there is no binding over several root views.
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // Ignores both arguments, so any array (null, empty or not) with any layoutId gives null.
        return null;
    }

    /**
     * Given a root tag string, returns the R.layout id whose getDataBinder case accepts that tag,
     * or 0. Each label holds one literal, so a lookup costs one hashCode and at most one equals.
     */
    int getLayoutId(String tag) {
        // A null tag returns 0 before hashCode is called, which on null would throw
        // NullPointerException.
        if (tag == null) {
            // 0 is also the no-match result from the final return, so a caller cannot tell a null
            // tag from an unknown one.
            return 0;
        }
        // hashCode is computed once and used as the switch key. Different strings can share a
        // hash, which is why each case still runs equals before returning.
        final int code = tag.hashCode();
        // Labels run in ascending order. A tag whose hash has no label goes straight to the final
        // return. A tag whose hash matches but whose text differs takes the break and ends there
        // too.
        switch(code) {
            // Lowest label. Worked case: "layout/review_rate_edit_0" has this hash, passes equals
            // and yields R.layout.review_rate_edit. "layout/review_rate_0" has its own label,
            // 342450483.
            case -2106202088: {
                // equals runs on tag here, which is non-null because of the check at the top.
                if(tag.equals("layout/review_rate_edit_0"))
                    return R.layout.review_rate_edit;
                // break leaves the switch instead of falling into the next case, so a hash match
                // with different text never returns a neighbouring layout's id.
                break;
            }
            case -2083329660: {
                if(tag.equals("layout/item_task_detail_review_0"))
                    return R.layout.item_task_detail_review;
                break;
            }
            case -1998171879: {
                if(tag.equals("layout/item_user_selected_0"))
                    return R.layout.item_user_selected;
                break;
            }
            case -1977856066: {
                if(tag.equals("layout/fragment_home_pager_0"))
                    return R.layout.fragment_home_pager;
                break;
            }
            case -1870535034: {
                if(tag.equals("layout/activity_verification_phone_0"))
                    return R.layout.activity_verification_phone;
                break;
            }
            // Returns R.layout.activity_activation only for the exact tag below. A tag without the
            // "layout/" prefix, such as "activity_activation_0", fails every equals because every
            // literal starts with "layout", so it gives 0.
            case -1863259822: {
                if(tag.equals("layout/activity_activation_0"))
                    return R.layout.activity_activation;
                break;
            }
            case -1854967529: {
                if(tag.equals("layout/activity_onboarding_0"))
                    return R.layout.activity_onboarding;
                break;
            }
            case -1817809561: {
                if(tag.equals("layout/dialog_update_status_0"))
                    return R.layout.dialog_update_status;
                break;
            }
            case -1697258416: {
                if(tag.equals("layout/activity_change_password_0"))
                    return R.layout.activity_change_password;
                break;
            }
            // Returns this app's R.layout.widget_coach_tooltip, the same constant getDataBinder
            // switches on for its coach tooltip case.
            case -1651945959: {
                if(tag.equals("layout/widget_coach_tooltip_0"))
                    return R.layout.widget_coach_tooltip;
                break;
            }
            case -1647808181: {
                if(tag.equals("layout/item_goal_0"))
                    return R.layout.item_goal;
                break;
            }
            case -1646217751: {
                if(tag.equals("layout/v2_item_verification_phone_0"))
                    return R.layout.v2_item_verification_phone;
                break;
            }
            case -1634561540: {
                if(tag.equals("layout/activity_create_goal_0"))
                    return R.layout.activity_create_goal;
                break;
            }
            case -1532140002: {
                if(tag.equals("layout/dialog_update_value_0"))
                    return R.layout.dialog_update_value;
                break;
            }
            case -1456430425: {
                if(tag.equals("layout/activity_review_performance_wizard_0"))
                    return R.layout.activity_review_performance_wizard;
                break;
            }
            case -1439804513: {
                if(tag.equals("layout/item_followers_0"))
                    return R.layout.item_followers;
                break;
            }
            case -1406678632: {
                if(tag.equals("layout/review_feedback_0"))
                    return R.layout.review_feedback;
                break;
            }
            case -1344066013: {
                if(tag.equals("layout/item_notification_0"))
                    return R.layout.item_notification;
                break;
            }
            case -1315109813: {
                if(tag.equals("layout/activity_verification_method_0"))
                    return R.layout.activity_verification_method;
                break;
            }
            case -1288023235: {
                if(tag.equals("layout/item_task_0"))
                    return R.layout.item_task;
                break;
            }
            case -1274776594: {
                if(tag.equals("layout/activity_create_task_0"))
                    return R.layout.activity_create_task;
                break;
            }
            case -1271616826: {
                if(tag.equals("layout/activity_create_team_0"))
                    return R.layout.activity_create_team;
                break;
            }
            case -1263755083: {
                if(tag.equals("layout/include_menu_create_task_0"))
                    return R.layout.include_menu_create_task;
                break;
            }
            case -1243181053: {
                if(tag.equals("layout/item_user_0"))
                    return R.layout.item_user;
                break;
            }
            case -1211268654: {
                if(tag.equals("layout/dialog_assign_group_0"))
                    return R.layout.dialog_assign_group;
                break;
            }
            case -1158109584: {
                if(tag.equals("layout/activity_edit_profile_0"))
                    return R.layout.activity_edit_profile;
                break;
            }
            case -1145262996: {
                if(tag.equals("layout/item_task_log_header_0"))
                    return R.layout.item_task_log_header;
                break;
            }
            case -1125891973: {
                if(tag.equals("layout/item_spinner_icon_dropdown_0"))
                    return R.layout.item_spinner_icon_dropdown;
                break;
            }
            case -1117115679: {
                if(tag.equals("layout/item_profile_task_empty_0"))
                    return R.layout.item_profile_task_empty;
                break;
            }
            case -1058850609: {
                if(tag.equals("layout/item_task_detail_content_0"))
                    return R.layout.item_task_detail_content;
                break;
            }
            case -1033993850: {
                if(tag.equals("layout/item_profile_filter_0"))
                    return R.layout.item_profile_filter;
                break;
            }
            case -1018906791: {
                if(tag.equals("layout/activity_create_metric_0"))
                    return R.layout.activity_create_metric;
                break;
            }
            case -1017030228: {
                if(tag.equals("layout/activity_attachment_task_log_0"))
                    return R.layout.activity_attachment_task_log;
                break;
            }
            case -982038214: {
                if(tag.equals("layout/fragment_menu_0"))
                    return R.layout.fragment_menu;
                break;
            }
            case -977831860: {
                if(tag.equals("layout/item_home_label_0"))
                    return R.layout.item_home_label;
                break;
            }
            // The fragment_common_recycler tag has its own label, separate from both
            // common_recycler entries, so each string maps to its own id.
            case -896042790: {
                if(tag.equals("layout/fragment_common_recycler_0"))
                    return R.layout.fragment_common_recycler;
                break;
            }
            case -858402751: {
                if(tag.equals("layout/item_user_checkbox_0"))
                    return R.layout.item_user_checkbox;
                break;
            }
            case -783806102: {
                if(tag.equals("layout/item_tutorial_home_0"))
                    return R.layout.item_tutorial_home;
                break;
            }
            case -766767346: {
                if(tag.equals("layout/item_tutorial_expand_button_0"))
                    return R.layout.item_tutorial_expand_button;
                break;
            }
            case -701787298: {
                if(tag.equals("layout/dialog_recurring_default_0"))
                    return R.layout.dialog_recurring_default;
                break;
            }
            case -637637777: {
                if(tag.equals("layout/item_tab_count_0"))
                    return R.layout.item_tab_count;
                break;
            }
            case -622828890: {
                if(tag.equals("layout/item_employee_0"))
                    return R.layout.item_employee;
                break;
            }
            case -614933578: {
                if(tag.equals("layout/dialog_recurring_custom_0"))
                    return R.layout.dialog_recurring_custom;
                break;
            }
            case -583277913: {
                if(tag.equals("layout/activity_detail_project_0"))
                    return R.layout.activity_detail_project;
                break;
            }
            case -544787143: {
                if(tag.equals("layout/item_skill_on_going_review_0"))
                    return R.layout.item_skill_on_going_review;
                break;
            }
            case -519866219: {
                if(tag.equals("layout/item_review_rated_0"))
                    return R.layout.item_review_rated;
                break;
            }
            case -422502714: {
                if(tag.equals("layout/review_recognition_0"))
                    return R.layout.review_recognition;
                break;
            }
            case -415786017: {
                if(tag.equals("layout/activity_settings_0"))
                    return R.layout.activity_settings;
                break;
            }
            case -338025083: {
                if(tag.equals("layout/activity_date_picker_0"))
                    return R.layout.activity_date_picker;
                break;
            }
            case -141946542: {
                if(tag.equals("layout/item_task_history_0"))
                    return R.layout.item_task_history;
                break;
            }
            // -45164993 is the negative label closest to zero. Hash values can have either sign,
            // and labels only need to be distinct.
            case -45164993: {
                if(tag.equals("layout/activity_detail_value_0"))
                    return R.layout.activity_detail_value;
                break;
            }
            // 28825815 is the smallest positive label. A negative hash from String.hashCode is
            // normal and carries no error meaning.
            case 28825815: {
                if(tag.equals("layout/item_profile_task_private_0"))
                    return R.layout.item_profile_task_private;
                break;
            }
            case 52176103: {
                if(tag.equals("layout/item_header_common_0"))
                    return R.layout.item_header_common;
                break;
            }
            case 74434034: {
                if(tag.equals("layout/activity_filter_task_0"))
                    return R.layout.activity_filter_task;
                break;
            }
            // Maps only "layout/item_label_0". item_home_label's tag has the label -977831860, so
            // the two never meet in the same case.
            case 200025918: {
                if(tag.equals("layout/item_label_0"))
                    return R.layout.item_label;
                break;
            }
            case 334110639: {
                if(tag.equals("layout/item_main_menu_0"))
                    return R.layout.item_main_menu;
                break;
            }
            // review_rate and review_rate_edit sit far apart in this switch; their ordering
            // follows hash values, not names.
            case 342450483: {
                if(tag.equals("layout/review_rate_0"))
                    return R.layout.review_rate;
                break;
            }
            case 420202781: {
                if(tag.equals("layout/item_skill_reviewed_0"))
                    return R.layout.item_skill_reviewed;
                break;
            }
            // Worked example: "layout/activity_main_0" hits this label, equals succeeds, and
            // R.layout.activity_main is returned. "layout/activity_main_1" either hits no label or
            // fails an equals, and both paths end in 0.
            case 423753077: {
                if(tag.equals("layout/activity_main_0"))
                    return R.layout.activity_main;
                break;
            }
            case 515240578: {
                if(tag.equals("layout/item_task_log_0"))
                    return R.layout.item_task_log;
                break;
            }
            case 517460272: {
                if(tag.equals("layout/item_attachment_task_log_0"))
                    return R.layout.item_attachment_task_log;
                break;
            }
            case 533882192: {
                if(tag.equals("layout/item_tab_notif_0"))
                    return R.layout.item_tab_notif;
                break;
            }
            case 537332991: {
                if(tag.equals("layout/dialog_home_short_0"))
                    return R.layout.dialog_home_short;
                break;
            }
            case 555012819: {
                if(tag.equals("layout/item_string_selected_0"))
                    return R.layout.item_string_selected;
                break;
            }
            case 580427482: {
                if(tag.equals("layout/activity_filter_home_task_0"))
                    return R.layout.activity_filter_home_task;
                break;
            }
            case 595982647: {
                if(tag.equals("layout/item_home_header_0"))
                    return R.layout.item_home_header;
                break;
            }
            case 596385899: {
                if(tag.equals("layout/item_string_add_0"))
                    return R.layout.item_string_add;
                break;
            }
            case 610671789: {
                if(tag.equals("layout/activity_create_label_0"))
                    return R.layout.activity_create_label;
                break;
            }
            case 614056305: {
                if(tag.equals("layout/item_home_project_0"))
                    return R.layout.item_home_project;
                break;
            }
            case 667060802: {
                if(tag.equals("layout/layout_loading_org_0"))
                    return R.layout.layout_loading_org;
                break;
            }
            // First of two labels returning R.layout.common_recycler. It takes the "layout/" tag.
            case 694745951: {
                if(tag.equals("layout/common_recycler_0"))
                    return R.layout.common_recycler;
                break;
            }
            case 771071109: {
                if(tag.equals("layout/v2_activity_email_login_0"))
                    return R.layout.v2_activity_email_login;
                break;
            }
            case 809794623: {
                if(tag.equals("layout/dialog_option_radio_button_0"))
                    return R.layout.dialog_option_radio_button;
                break;
            }
            case 826988262: {
                if(tag.equals("layout/activity_edit_user_group_0"))
                    return R.layout.activity_edit_user_group;
                break;
            }
            case 839360186: {
                if(tag.equals("layout/item_profile_action_see_all_0"))
                    return R.layout.item_profile_action_see_all;
                break;
            }
            case 957486406: {
                if(tag.equals("layout/item_loading_0"))
                    return R.layout.item_loading;
                break;
            }
            case 1012181831: {
                if(tag.equals("layout/dialog_privacy_0"))
                    return R.layout.dialog_privacy;
                break;
            }
            case 1026862360: {
                if(tag.equals("layout/item_user_deletable_0"))
                    return R.layout.item_user_deletable;
                break;
            }
            case 1029285999: {
                if(tag.equals("layout/item_home_task_0"))
                    return R.layout.item_home_task;
                break;
            }
            // Second label for common_recycler. The "layout-land/" tag has a different hash but
            // returns the same id, and getDataBinder then picks the land binding by reading the
            // tag again.
            case 1034865123: {
                if(tag.equals("layout-land/common_recycler_0"))
                    return R.layout.common_recycler;
                break;
            }
            case 1155138231: {
                if(tag.equals("layout/item_skill_header_private_0"))
                    return R.layout.item_skill_header_private;
                break;
            }
            case 1204690289: {
                if(tag.equals("layout/item_notification_empty_0"))
                    return R.layout.item_notification_empty;
                break;
            }
            case 1220754894: {
                if(tag.equals("layout/activity_photo_view_0"))
                    return R.layout.activity_photo_view;
                break;
            }
            case 1288488963: {
                if(tag.equals("layout/activity_metric_faq_0"))
                    return R.layout.activity_metric_faq;
                break;
            }
            case 1343758664: {
                if(tag.equals("layout/v2_item_verification_method_0"))
                    return R.layout.v2_item_verification_method;
                break;
            }
            case 1365136649: {
                if(tag.equals("layout/item_string_0"))
                    return R.layout.item_string;
                break;
            }
            case 1384566640: {
                if(tag.equals("layout/item_skill_history_0"))
                    return R.layout.item_skill_history;
                break;
            }
            case 1541295193: {
                if(tag.equals("layout/item_profile_user_0"))
                    return R.layout.item_profile_user;
                break;
            }
            case 1552970130: {
                if(tag.equals("layout/dialog_home_view_option_0"))
                    return R.layout.dialog_home_view_option;
                break;
            }
            case 1558486021: {
                if(tag.equals("layout/activity_write_comment_0"))
                    return R.layout.activity_write_comment;
                break;
            }
            case 1566069321: {
                if(tag.equals("layout/activity_comment_progress_0"))
                    return R.layout.activity_comment_progress;
                break;
            }
            case 1589330471: {
                if(tag.equals("layout/item_context_menu_0"))
                    return R.layout.item_context_menu;
                break;
            }
            // String.hashCode weights the character two places before the end by 31 squared, so
            // "…score_v1_0" and "…score_v2_0" differ by (50 − 49) × 961 = 961. That matches this
            // label and the next.
            case 1606038038: {
                if(tag.equals("layout/item_profile_score_v1_0"))
                    return R.layout.item_profile_score_v1;
                break;
            }
            // 1606038038 + 961 = 1606038999. The labels are adjacent numbers but separate cases,
            // and each confirms its own literal.
            case 1606038999: {
                if(tag.equals("layout/item_profile_score_v2_0"))
                    return R.layout.item_profile_score_v2;
                break;
            }
            case 1640143718: {
                if(tag.equals("layout/include_reviewer_owner_0"))
                    return R.layout.include_reviewer_owner;
                break;
            }
            case 1654163113: {
                if(tag.equals("layout/v2_activity_org_name_0"))
                    return R.layout.v2_activity_org_name;
                break;
            }
            case 1689806478: {
                if(tag.equals("layout/item_home_task_v2_0"))
                    return R.layout.item_home_task_v2;
                break;
            }
            case 1694781947: {
                if(tag.equals("layout/item_string_checkbox_0"))
                    return R.layout.item_string_checkbox;
                break;
            }
            case 1717759784: {
                if(tag.equals("layout/v2_activity_password_login_0"))
                    return R.layout.v2_activity_password_login;
                break;
            }
            case 1756515429: {
                if(tag.equals("layout/item_home_empty_0"))
                    return R.layout.item_home_empty;
                break;
            }
            case 1849715436: {
                if(tag.equals("layout/activity_review_performance_summary_0"))
                    return R.layout.activity_review_performance_summary;
                break;
            }
            case 1858143312: {
                if(tag.equals("layout/item_file_attachment_0"))
                    return R.layout.item_file_attachment;
                break;
            }
            case 1875930193: {
                if(tag.equals("layout/activity_verification_token_0"))
                    return R.layout.activity_verification_token;
                break;
            }
            case 1985630084: {
                if(tag.equals("layout/activity_create_password_0"))
                    return R.layout.activity_create_password;
                break;
            }
            case 2009039875: {
                if(tag.equals("layout/item_user_group_0"))
                    return R.layout.item_user_group;
                break;
            }
            case 2088551677: {
                if(tag.equals("layout/common_pager_tab_hight_75dp_0"))
                    return R.layout.common_pager_tab_hight_75dp;
                break;
            }
            // Highest label. Comparison is case-sensitive, so
            // "Layout/activity_give_skill_review_0" would fail equals and return 0.
            case 2092483002: {
                if(tag.equals("layout/activity_give_skill_review_0"))
                    return R.layout.activity_give_skill_review;
                break;
            }
        }
        // Shared no-match result for unknown hashes and for hash matches whose text differs. It
        // never throws.
        return 0;
    }

    /**
     * Returns the name at index id in the lookup array, or null. With the five names present, ids
     * 0 to 4 resolve and every other id gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked before indexing, so negative or too-large ids return null
        // instead of throwing ArrayIndexOutOfBoundsException. For example, -1 and 5 both return
        // null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Worked values: id 0 returns "_all", id 2 returns "isWhatsappDisabled" and id 4 returns
        // "viewModel". The returned String is the array element itself.
        return InnerBrLookup.sKeys[id];
    }

    // Names of the ids in co.norrilin.performance.BR, in id order.
    private static class InnerBrLookup {
        /**
         * The JVM initialises this holder class on its first use, so the array is built the first
         * time convertBrIdToString reads sKeys.length. Index position is the contract: inserting a
         * name before "viewModel" would move that name to id 5 and change what id 4 returns.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"data"
            ,"isWhatsappDisabled"
            ,"objectiveCategoryModel"
            ,"viewModel"};
    }
}
