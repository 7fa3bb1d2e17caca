/*
 * Holds the English wording of a user interface as named String constants, one public static final
 * field per phrase, with an empty source-only marker annotation nested at the end. Most values are
 * plain text. Several carry \n line breaks, and some carry HTML tags such as font, br, small and
 * b. A few carry java.util.Formatter specifiers (%s, %d), which become finished text only after
 * String.format supplies arguments. Every field is final and holds an immutable String, so there
 * is no shared mutable state and no call order to respect; readers simply reference the fields.
 */
package co.norrilin.performance.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every field is initialized from a string literal, so each is a compile-time constant expression.
 * javac copies the text into every class that reads the field rather than loading it from here at
 * run time, so an edited value reaches other classes only after they are recompiled too. The same
 * property lets these fields appear as switch case labels and as annotation element values. Values
 * are looked up by field name only; nothing here maps a key or a device locale to a different
 * translation.
 */
public class LocaleConstant {

    public static final String EMPTY_VALUE = "";

    /**
     * Plain one-line text with no \n break, so any wrapping depends on whatever view displays it.
     * The ampersand and slash are literal characters, not markup.
     */
    public static final String ENTER_THE_EMAIL_ADDRESS_ASSOCIATED_WITH_YOUR_ORGANIZATION_AND_WE_WILL_SEND_YOU_LINK_TO_RESET_OR_CREATE_YOUR_PASSWORD = "Enter the email address associated with your organization & we'll send you link to reset/create your password";
    public static final String VERIFICATION = "Verification";
    public static final String ALERT = "Alert!";
    public static final String DONE = "Done";
    public static final String PROFILE = "Profile";
    public static final String EDIT_PROFILE = "Edit Profile";
    public static final String EDIT = "Edit";
    public static final String CHANGE_PASSWORD = "Change Password";
    public static final String LOGOUT = "Logout";
    public static final String KEYWORDS = "Keywords";
    public static final String APPROVED_LABELS = "Approved labels";
    public static final String ME = "Me";
    public static final String ALL_STRENGTHS = "All Strengths";
    public static final String ENTER_KEYWORDS = "Enter Keywords";
    public static final String CHOOSE_DUE_DATE = "Choose due date";
    public static final String CHOOSE_START_DATE = "Choose start date";
    public static final String CHOOSE_LABELS = "Choose Labels";
    public static final String CHOOSE_ONE_SKILL_OR_VALUE = "Choose one skill or value";
    public static final String SORT_BY = "Sort By";
    /**
     * A_Z and Z_A hold the same characters in reverse letter order, with a space on each side of
     * the hyphen. Those spaces are part of the value, so any code that compares against these
     * texts must not trim or collapse them.
     */
    public static final String A_Z = "A - Z";
    public static final String Z_A = "Z - A";
    public static final String NEWEST = "Newest";
    public static final String OLDEST = "Oldest";
    public static final String RESET_FILTER = "Reset Filter";
    public static final String ACCOUNT_PERMISSION = "Account Permission are needed";
    public static final String MEDIA_PERMISSIONS_ARE_WRITE_TO_EXTERNAL_STORAGE = "Media permissions are needed write to external storage";
    public static final String PLEASE_WAIT = "Please wait";
    public static final String BACK = "Back";
    public static final String ADD = "Add";
    public static final String TAKE_PICTURE = "Take picture";
    public static final String UPLOAD_PHOTO = "Upload Photo";
    public static final String GIVE_FEEDBACK = "Give Feedback";
    public static final String ADD_COWORKER = "Add Coworker";
    public static final String HOW_TO_USE_INITIAL_VALUE = "How to use initial value";
    /**
     * The trailing space after "publicly" belongs to the value. equals() against the same words
     * without that space is false, and trim() changes the string.
     */
    public static final String SHARE_RECOGNITION_PUBLICLY = "Share recognition publicly ";
    public static final String WRITE_COMMENT = "Write Comment";
    /**
     * Uses the ASCII apostrophe, while texts such as the running-tasks hint and
     * SORRY_WE_COULD_NOT_FIND_YOUR_EMAIL_ADDRESS_ON_OUR_DATABASE use the typographic ’ character.
     * Phrases that look alike on screen can therefore fail an equals() check.
     */
    public static final String WHAT_S_ON_YOUR_MIND = "What's on your mind?";
    public static final String WHICH_TASK_GOAL_DOES_THIS_RELATE_TO = "Which task/goal does this relate to?";
    public static final String OR = "or";
    public static final String HERE_YOU_CAN_SEE_ALL_YOUR_RUNNING_TASKS_LETS_START_BY_COMPLETING_THE_REQUIRED_ACTION = "Here you can see all your running tasks. Let’s start by completing the required action.";
    public static final String SKIP = "Skip"; 
    public static final String OKAY = "Okay";
    /**
     * Ordinary single-line text with no markup or format specifier; the two onboarding texts that
     * follow it carry explicit line breaks instead.
     */
    public static final String HAPPY5_PERFORMANCE_IS_A_PERFORMANCE_DEVELOPMENT_APP = "Happy5 Performance is a performance development app";
    /**
     * The single \n splits the value into two lines: "Welcome to" and the remainder. The break is
     * stored in the string itself, so even a single-line view receives the newline character.
     */
    public static final String WELCOME_TO_HAPPY5_PERFORMANCE = "Welcome to\nHappy5 Performance";
    /**
     * Two \n breaks give three lines, the last ending with a full stop. Moving words across a
     * break changes the visible layout, not just the wording.
     */
    public static final String HELP_INCREASE_YOUR_PERFORMANCE_AND_DEVELOPMENT_TO_MAKE_YOU_STAY_COMPETITIVE = "Help increase your performance\nand development to make\nyou stay competitive.";
    public static final String HERE_YOU_CAN_SEE_THE_DETAILS_OF_YOUR_RUNNING_TASK_LETS_START_BY_COMPLETING_THE_REQUIRED_ACTION = "Here you can see the details of your running task. Let’s start by completing the required action.";
    public static final String DETAILED_EXPECTATIONS = "Detailed Expectations";
    public static final String WRITE_THE_DETAILED_EXPECTATIONS = "Write the detailed expectations";
    public static final String ADD_LABEL = "Add Label";
    public static final String TYPE_TO_ADD_LABELS = "Type to add labels";
    public static final String LABEL = "Label";
    public static final String TASK_INCOMPLETE = "Task Incomplete";
    public static final String ATTACH_YOUT_PROOF_OF_PROGRESSION_IN_THE_FORM_OF_PHOTOS = "Attach your proof of progression in the form of photos or other documents to corroborate your progress";
    public static final String ATTACH_FILE = "Attach File";
    public static final String SCORING_TEMPLATE = "Scoring Template";
    public static final String UPDATE_PROGRESS_WILL_BE_AUTOMATICALLY_CALCULATED = "Update progress will be automatically calculated";
    public static final String RATING = "Rating";
    public static final String IMPROVEMENT_FROM_YOU = "Improvement from you";
    public static final String SUGGEST_IMPROVEMENT_TO_SOMEONE = "Suggest improvement to someone";
    public static final String IDENTIFY_SOMEONE_STRENGTH = "Identify someone's strength";
    public static final String RELATED_TASK_GOAL = "Related Task/Goal";
    public static final String CHANGE_STAGE = "Change Stage";
    public static final String NEXT = "Next";
    public static final String SHARING_YOUR_THOUGHTS_ON_PERFORMANCE_WILL_HELP_PEOPLE_LEARN_AND_GROW = "Sharing your thoughts on performance will help people learn and grow";
    public static final String ACTION = "Action";
    /**
     * Fixed wording for a count of one, with no format specifier. The counted variant is
     * BASED_ON_D_PERFORMANCE_REVIEWS, whose output always ends in the plural word, so picking
     * between the two is up to the caller.
     */
    public static final String BASED_ON_1_PERFORMANCE_REVIEW = "Based on 1 performance review";
    public static final String ON = "On";
    /**
     * This and the next two values wrap part of the sentence in an HTML font tag with a color
     * attribute, so they render as intended only where HTML is interpreted. Elsewhere the tags
     * show up as literal text. Each also contains a bare percent sign followed by a space. Passed
     * as a String.format pattern, "% b" would be read as a conversion with a space flag, and
     * Formatter rejects that combination with an exception. These three must therefore be used as
     * finished text or as arguments, never as the pattern.
     */
    public static final String CURRENT_PROGRESS_IS_AT_LEAST_50_BEHIND_EXPECTED_PROGRESS = "Current progress is at <font color='#f8e71c'>least 50% behind expected progress</font>";
    public static final String CURRENT_PROGRESS_IS_AT_LEAST_25_BEHIND_EXPECTED_PROGRESS = "Current progress is at <font color='#f8e71c'>least 25% behind expected progress</font>";
    public static final String CURRENT_PROGRESS_IS_LESS_THAN_25_BEHIND_EXPECTED_PROGRESS = "Current progress is <font color='#f8e71c'>less than 25% behind expected progress</font>";
    public static final String DO_YOU_HAVE_ANY_COMMENT_ABOUT_THE_OVERALL_PERFORMANCE = "Do you have any comment about the overall performance?";
    public static final String HOW_WOULD_YOU_RATE_THE_RESULT = "How would you rate the result?";
    public static final String DO_YOU_HAVE_SPECIFIC_COMMENT_ABOUT_THE_RESULT = "Do you have specific comment about the result ?";
    public static final String PERFORMANCE = "Performance";
    /**
     * Holds only the parenthesized word, with no leading space. A caller appending it after a
     * label must supply its own separator.
     */
    public static final String _REQUIRED = "(required)";
    public static final String COMMENT = "Comment";
    public static final String SUMMARY = "Summary";
    public static final String SUGGESTION = "Suggestion";
    public static final String VIEW_PROFILE = "View Profile";
    public static final String REMOVE_STAKEHOLDERS = "Remove Stakeholders";
    public static final String BIODATA = "Biodata";
    public static final String DIRECT_REPORT = "Direct Report";
    public static final String GOAL_OR_TASK = "Goal / Task";
    public static final String ALL_TIME = "All time";
    public static final String UPDATE_VALUE = "Update Value";
    public static final String WHAT_THE_ONE_THING_DID_THIS_PERSON_NEED_TO_IMPROVE = "What the one thing did this person need to improve";
    public static final String WHAT_THE_ONE_THING_DID_THIS_PERSON_DO_WELL = "What the one thing did this person do well ?";
    public static final String ADD_DESCRIPTION = "Add Description";
    public static final String REMOVE_FOLLOWER = "Remove follower?";
    public static final String DOCUMENTS_YOU_SEND_AND_RECEIVED_WILL_APPEAR_HERE = "Documents you send and received will appear here.";
    public static final String IMAGES_YOU_SEND_AND_RECEIVED_WILL_APPEAR_HERE = "Images you send and received will appear here.";
    public static final String DOCUMENTS = "Documents";
    public static final String IMAGES = "Images";
    public static final String GET_ATTACHMENT = "Get Attachment";
    public static final String ON_PROGRESS = "On Progress";
    public static final String COMPLETED = "Completed";
    public static final String NO_PREDEFINED_SKILL = "No Predefined Skill";
    public static final String TAP_HERE = "Tap here";
    /**
     * Long single-line text with no \n breaks, unlike several shorter onboarding texts in this
     * class. Wrapping is left entirely to the display.
     */
    public static final String SO_WHAT_NOW_WAIT_UNTIL_THE_REPORTER_TO_REVIEW_YOUR_TASK = "So what now? Wait until the reporter to review your task. You can also Remind your reporter to review this task by tapping on the button below.";
    public static final String TASKS_AND_GOALS = "Tasks & Goals";
    public static final String TASK_OR_GOAL = "Task / Goal";
    /**
     * Contains two typographic ’ apostrophes typed directly, so the encoding rule for directly
     * typed non-ASCII characters applies here as well.
     */
    public static final String EVERY_TIME_YOU_COMPLETED_A_TASK_YOU_WILL_GET_A_REVIEW_FROM_THE_REPORTER_OF_THE_TASK = "Every time you completed a task, you’ll get a review from the reporter of the task. Let’s wait until this task is being reviewed.";
    public static final String YOUR_DEVICE_IS_ROOTED = "Your device is rooted";
    public static final String WARNING_DEVICE_ROOTED = "Please note that using rooted devices could be vulnerable to malicious attacks and private data leaking. You can still use this app despite this warning but continue at your own risk";
    /**
     * Also uses the directly typed ’ character. Comparing it against an ASCII-apostrophe version
     * of the same sentence gives false.
     */
    public static final String SORRY_WE_COULD_NOT_FIND_YOUR_EMAIL_ADDRESS_ON_OUR_DATABASE = "Sorry, we could’t find your email address on our database";
    public static final String OOPS_IT_SEEMS_YOU_ENTERED_THE_WRONG_PASSWORD_PLEASE_TRY_AGAIN = "Oops, it seems you entered the wrong password. Please try again";
    public static final String YOU_HAVE_A_NEW_TASK = "You have a new task!";
    public static final String YES = "Yes";
    public static final String NO = "No";
    public static final String OBJECTIVE_ESTABLISH_A_SENSE_OF_DIRECTION_THAT_GUIDES_YOUR_DECISIONS = "Objective establish a sense of direction that guides your decisions and task to be more aligned with your company mission.";
    public static final String COACHING_CONVERSATION = "Coaching conversation";
    public static final String PERSONAL = "Personal";
    /**
     * The leading plus sign and the space after it are part of the stored value, not added by the
     * field.
     */
    public static final String CREATE_NEW_GOAL = "+ Create New Goal";
    public static final String CHANGE_WORKLOAD_STATUS = "Change Workload status";
    public static final String ENTER_YOUR_ORGANIZATION_EMAIL = "Enter your organization name";
    public static final String FIRST_TIME_HERE_OR_FORGOT_PASSWORD = "First time here or forgot password?";
    public static final String SEND_EMAIL = "Send Email";
    public static final String RESET_PASSWORD = "Reset Password";
    public static final String GOAL_SETTING = "Goal Setting";
    public static final String TASK_SETTING = "Task Setting";
    public static final String IT_HELPS_YOU_GET_MORE_MEANINGFUL_IMPROVEMENT_AND_STRENGTH_ON_YOUR_WORK = "It helps you get more meaningful\nimprovement and strength\non your work.";
    public static final String ADD_TARGET = "Add Target";
    public static final String WORKLOAD_STATUS = "Workload status";
    /**
     * Typographic ’ typed directly, as in the other onboarding and review messages.
     */
    public static final String ITS_LOOKS_LIKE_YOUVE_DONE_A_GREAT_JOB_YOU_GET_PERFECT_SCORE_KEEP_UP_YOUR_AMAZING_WORK = "It looks like you’ve done a great job! You get perfect score, keep up your amazing work!";
    public static final String DISCARD_TASK = "Discard task?";
    public static final String DISCARD = "Discard";
    public static final String DELETE = "Delete";
    public static final String REVIEW = "Review";
    public static final String NOT_ACTIVITIES_YET = "No activities yet";
    public static final String USER_NOT_FOUND_WITH_EMAIL_N = "User not found with email %s";
    public static final String CANCEL = "Cancel";
    public static final String INCOMPLETE = "Incomplete";
    public static final String DELETING = "Deleting";
    public static final String TASK_TARGET_METRICS = "Task Target (Metrics)";
    public static final String TASK_TARGET_EXPECTATIONS = "Task Target (Expectations)";
    public static final String WHAT_NEEDS_TO_BE_DONE = "What needs to be done?";
    public static final String GOAL_NAME = "Goal name";
    public static final String TASK_NAME = "Task name";
    public static final String YOU_HAVE_NO_TASK = "You have no task";
    public static final String CREATE_MEASURABLE_TASK = "Create measurable task";
    public static final String CREATE_MEASURABLE_GOAL = "Create measurable goal";
    /**
     * One \n splits this into "Task for team" and "Review as a team".
     * TASK_FOR_MANY_REVIEW_INDIVIDUALLY follows the same two-line shape, so both stay aligned if
     * shown side by side.
     */
    public static final String TASK_FOR_TEAM_REVIEW_AS_A_TEAM = "Task for team\nReview as a team";
    public static final String TASK_FOR_MANY_REVIEW_INDIVIDUALLY = "Task for many\nReview Individually";
    public static final String THEY_CAN_ONLY_BE_SEEN_BY_YOU_AND_THE_RECIPIENT = "They can only be seen by You and the recipient";
    public static final String THIS_CAN_ONLY_BE_SEEN_BY_YOU_AND_THE_RECIPIENT = "This can only be seen by You and the recipient";
    public static final String THIS_CAN_ONLY_BE_SEEN_BY_YOU_AND_THE_SENDER = "This can only be seen by You and the sender";
    public static final String THIS_CAN_ONLY_BE_SEEN_BY_YOU_AND_THE_RECEIVER = "This can only be seen by You and the receiver";
    public static final String MY_TASKS = "My Tasks";
    public static final String MY_GOALS = "My Goals";
    /**
     * The break is \n followed by a space, so the second line starts with a leading space
     * character that is kept in the value.
     */
    public static final String IF_YOU_ARE_INVOLVED_IN_GOAL_OR_TASK_A_REVIEWER_OR_A_FOLLOWER_YOU_WILL_SEE_IT_HERE = "If you're involved in goal or task\n as a reviewer or a follower, you'll see it here.";
    public static final String YOU_DO_NOT_HAVE_ANY_GOALS = "You do not have any goals";
    public static final String CREATE_GOAL = "Create Goal";
    public static final String IMPROVEMENT = "Improvement";
    public static final String STRENGTHS = "Strengths";
    public static final String MY_GOALS_TASKS = "My Goals & Tasks";
    public static final String GOALS_AND_TASKS = "Goals & Tasks";
    public static final String ACTIVITIES = "Activities";
    /**
     * The \n places the instruction to wait on its own line, after the sentence ending in a full
     * stop.
     */
    public static final String YOUR_OBJECTIVE_HAS_BEEN_SENT_TO_THE_CLOUD_WAIT_FOR_THE_ASSIGNEE_TO_ACCEPT_IT = "Your objective has been sent to the cloud.\nWait for the assignee to accept it";
    public static final String PRIVATE = "Private";
    public static final String OPEN = "Open";
    public static final String NEW_LABEL = "New Label";
    public static final String NEXT_WEEK = "Next Week";
    public static final String NEXT_MONTH = "Next Month";
    public static final String ASSIGN_TO = "Assign to";
    public static final String DETAILED_EXPECTATIONS_OPTIONAL = "Detailed Expectations (optional)";
    public static final String GOAL_ALIGNMENT_OPTIONAL = "Goal Alignment (optional)";
    public static final String WEIGHT_OPTIONAL = "Weight (optional)";
    public static final String INITIAL_VALUE_OPTIONAL = "Initial Value (Opt)";
    public static final String TARGET_VALUE = "Target Value";
    public static final String CUSTOM = "Custom";
    /**
     * The number in this label is plain text only. Nothing in this class ties it to a numeric
     * limit that code checks, and MAXIMUM_NUMBER_OF_LABEL_IS carries no number at all.
     */
    public static final String LABEL_OPTIONAL_UP_TO_5_LABELS = "Label (Optional, up to 5 labels)";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_COMPLETE_THIS_TASK = "Are you sure you want to complete this task?";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_UN_COMPLETE_THIS_TASK = "Are you sure you want to uncomplete this task?";
    public static final String EXPLAIN_WHAT_YOU_HAVE_DONE_WITH_THIS_TASK = "Explain what you have done with this task.";
    public static final String EXPLAIN_WHAT_YOU_HAVE_DONE_WITH_THIS_TASK_OPTIONAL = "Explain what you have done with this task. (Optional)";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_DELETE_THIS_GOAL = "Are you sure you want to delete this goal?";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_COMPLETE_THIS_GOAL = "Are you sure you want to complete this goal?";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_UN_COMPLETE_THIS_GOAL = "Are you sure you want to uncomplete this goal?";
    public static final String EXPLAIN_WHAT_YOU_HAVE_DONE_WITH_THIS_GOAL = "Explain what you have done with this goal.";
    public static final String EXPLAIN_WHAT_YOU_HAVE_DONE_WITH_THIS_GOAL_OPTIONAL = "Explain what you have done with this goal. (Optional)";
    public static final String GOAL_INCOMPLETE = "Goal Incomplete";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_DELETE_THIS_TASK = "Are you sure you want to delete this task?";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_DELETE_THIS_TARGET = "Are you sure you want to delete this target?";
    public static final String YOU_JUST_COMPLETED_A_TASK = "You just completed a task!";
    public static final String YOU_ARE_NOT_ALLOWED_TO_SEE_THIS_COLLEAGUE_OBJECTIVES = "You are not allowed to see this Colleague's objectives";
    public static final String THIS_TASK_HAS_BEEN_OVERDUE = "This task has been overdue!";
    public static final String THIS_GOAL_HAS_BEEN_OVERDUE = "This goal has been overdue!";
    public static final String TASK_UPDATE = "Task Update";
    public static final String OPEN_TASK_DETAIL = "Open Task Detail";
    public static final String MARK_AS_COMPLETE = "Mark as Complete";
    /**
     * HTML fragment beginning with a lowercase letter, with the last word inside a font color tag.
     * THIS_TASK_IS_PUBLIC, THIS_TASK_DOES_REPEAT and THIS_TASK_DOES_NOT_REPEAT share the same font
     * tag and attribute value, so changing the color means editing each of them.
     */
    public static final String THIS_TASK_IS_PRIVATE = "this task is <font color='#a250af'>private</font>";
    /**
     * Uses br for a line break instead of \n and wraps the second line in small. It is intended
     * for an HTML-aware renderer. Shown as plain text, the tags appear literally and no break
     * occurs. PRIVATE_GOAL_PRIVATE_GOAL_WILL_ONLY_BE_VISIBLE_TO_ASSIGNER_ASSIGNEE_S_AND_FOLLOWER_S
     * mirrors this structure for goals.
     */
    public static final String PRIVATE_TASK_PRIVATE_TASK_WILL_ONLY_BE_VISIBLE_TO_ASSIGNER_ASSIGNEE_S_AND_FOLLOWER_S = "Private Task<br><small>Private task will only be visible to assigner, assignee(s), and follower(s)</small>";
    public static final String PUBLIC_RECOGNITION = "Public Recognition";
    public static final String TYPE = "Type";
    /**
     * The \" escapes put literal double quotes around the greater-than sign inside the value. One
     * \n breaks the sentence after "aligned". There are no HTML tags here, so the angle bracket is
     * ordinary text.
     */
    public static final String TAP_TO_SEE_ITS_SUB_GOAL_OR_TASK_ALIGNED_TO_THIS_GOAL = "Tap \">\" to see its sub-goal or task aligned\nto this goal.";
    /**
     * Formatter pattern with two %s specifiers inside HTML. The first fills the color value right
     * after the literal # and the second fills the visible text. For example,
     * String.format(GOAL_TYPE_IS_OBJECTIVE_CATEGORY, "abc123", "Team") gives "Goal type is <font
     * color='#abc123'>Team</font>". Because # is already in the pattern, passing a color that
     * starts with # would yield a doubled ## in the attribute.
     */
    public static final String GOAL_TYPE_IS_OBJECTIVE_CATEGORY = "Goal type is <font color='#%s'>%s</font>";
    public static final String UNFOLLOW = "Unfollow";
    public static final String FOLLOW = "Follow";
    public static final String NEED_RESPONSE = "Need Response";
    public static final String ATTACHMENT_ADDED = "Attachment Added";
    public static final String THIS_IMPROVEMENT_IS_PRIVATE = "This improvement is private";
    public static final String ANNUAL = "Annual";
    public static final String GOAL_CREATED = "Goal Created";
    public static final String CREATE_TASK = "Create Task";
    public static final String SET_THE_IDEAL_TARGET_VALUE_OF_YOUR_COMPLETE_OBJECTIVE_CHOOSE_TARGET_THAT_SUIT_YOUR_TASK_OR_GOAL = "Set the ideal target value of your complete objective. Choose target that suit your task or goal.";
    public static final String OTHER_SKILLS = "Other Skills";
    public static final String CHOOSE_SKILL = "Choose Skill...";
    /**
     * Numeric text stored as a String, not an int. Arithmetic needs Integer.parseInt or similar
     * first, and string comparison of "100" with "0" follows character order, not numeric order.
     */
    public static final String ZERO_VALUE = "0";
    public static final String ONE_HUNDRED_VALUE = "100";
    public static final String CURRENT_GOALS_TASKS = "Current Goals & Tasks";
    public static final String AUTO_AVG = "Auto Avg";
    public static final String AUTO_SUM = "Auto Sum";
    public static final String AUTO_WEIGHTED_AVG = "Auto Weighted Avg";
    public static final String CHOOSE_REVIEWER = "Choose Reviewer";
    public static final String DUE_DATE = "Due Date";
    public static final String MANAGER = "Manager";
    public static final String SUBORDINATES = "Subordinates";
    public static final String AND = "and";
    public static final String DOES_NOT_REPEAT = "Does Not Repeat";
    /**
     * Another lowercase HTML fragment with one font tag. It pairs with THIS_GOAL_DOES_NOT_REPEAT,
     * which places the tag around three words instead of one.
     */
    public static final String THIS_GOAL_DOES_REPEAT = "this goal does <font color='#a250af'>repeat</font>";
    public static final String THIS_GOAL_IS_PRIVATE = "this goal is <font color='#a250af'>private</font>";
    /**
     * Goal counterpart of the private task notice. br starts the second line, and small applies
     * only to that second line when rendered as HTML.
     */
    public static final String PRIVATE_GOAL_PRIVATE_GOAL_WILL_ONLY_BE_VISIBLE_TO_ASSIGNER_ASSIGNEE_S_AND_FOLLOWER_S = "Private Goal<br><small>Private goal will only be visible to assigner, assignee(s), and follower(s)</small>";
    /**
     * The b tags mark the final phrase as bold in an HTML renderer. The sentence around them is
     * plain text.
     */
    public static final String ANYONE_IN_THE_COMPANY_CAN_VIEW_AND_CONTRIBUTE = "Anyone in the company can <b>view and contribute</b>";
    /**
     * Same bold markup as the previous value. The parentheses and commas are literal characters,
     * not HTML.
     */
    public static final String ONLY_YOU_AND_SELECTED_INDIVIDUALS_OWNER_REVIEWER_AND_FOLLOWERS_CAN_VIEW_AND_CONTRIBUTE = "Only you and selected individuals (owners, reviewer and follower) can <b>view and contribute</b>";
    public static final String GOAL_HAS_BEEN_DELETED = "Goal has been deleted";
    /**
     * Matches THIS_GOAL_IS_PRIVATE except for the last word, with the same font tag and attribute
     * value.
     */
    public static final String THIS_GOAL_IS_PUBLIC = "this goal is <font color='#a250af'>public</font>";
    public static final String TO_COMPETE_YOUR_TASK_SIMPLY_TAP_ON_THE_COMPLETE_BUTTON_BELOW = "To complete your task, simply tap on the Complete button below.";
    public static final String START_DATE = "Start Date";
    public static final String TO = "To";
    public static final String END_ON = "End on";
    public static final String REPEAT = "Repeat";
    public static final String DAILY = "Daily";
    public static final String WEEKLY = "Weekly";
    public static final String MONTHLY = "Monthly";
    public static final String YEARLY = "Yearly";
    public static final String SAVE = "Save";
    public static final String TAP_ON_THE_TASK_TO_SEE_THE_DETAILS_EVERY_TASK_WILL_BE_REVIEWED_AFTER_YOU_COMPLETE_IT = "Tap on the task to see the details. Every task will be reviewed after you complete it.";
    public static final String EVERY = "Every";
    public static final String DAY_S = "Day(s)";
    public static final String WEEK_S = "Week(s)";
    public static final String MONTH_S = "Month(s)";
    public static final String YEAR_S = "Year(s)";
    public static final String OTHER = "Other";
    public static final String CITY = "City";
    public static final String COLLEAGUES = "Colleagues";
    public static final String DAY = "Day";
    public static final String WEEK = "Week";
    public static final String MONTH = "Month";
    public static final String YEAR = "Year";
    public static final String UNMANAGEABLE = "Unmanageable";
    public static final String MANAGEABLE = "Manageable";
    public static final String ARE_YOU_SURE_WANT_TO_LEAVE_THIS_SCREEN = "Are you sure you want to leave this screen? You will lose your inputed review.";
    public static final String GOAL_UPDATE = "Goal Update";
    public static final String GOAL_COMPLETED = "Goal Completed";
    public static final String HI_YOU_ADD_MORE_THAN_A_PERSON_TO_DO_A_TASK_WHICH_STEP_DO_YOU_WANT_TO_PROCEED = "Hi, you add more than a person to do a task, which step do you want to proceed?";
    public static final String TASK_COMPLETED = "Task Completed";
    public static final String TASK_CREATED = "Task Created";
    public static final String ADD_SUB_GOAL = "Add Sub Goal";
    public static final String PLEASE_FILL_IN_USER_ASSIGNEE_AND_ASSIGNER_FIRST = "Please fill in user assignee and assigner first";
    public static final String PLEASE_FILL_IN_START_DATE_FIRST = "Please fill in start date first";
    public static final String CREATE_REVIEW = "Create Review";
    public static final String PERFORMANCE_REVIEWS = "Performance Reviews";
    public static final String REVIEWER = "Reviewer";
    public static final String FOLLOWERS_OPTIONAL = "Followers (optional)";
    public static final String ASSIGNEE_S = "Assignee(s)";
    public static final String CHOOSE_ASSIGNEE_S = "Choose Assignee(s)";
    public static final String ASSIGNER_S = "Assigner(s)";
    public static final String CHOOSE_ASSIGNER_S = "Choose Assigner(s)";
    public static final String NEW = "New";
    public static final String NO_RESULTS = "No Results";
    public static final String ENTER_YOUR_USERNAME = "Enter your username";
    public static final String ONCE_OBJECTIVE_NEED_YOUR_RESPONSE_YOU_WILL_SEE_THEM_HERE = "Once objective need your response, you’ll see them here.";
    public static final String WAIT_FOR_THE_OBJECTIVE_CREATOR_TO_REVIEW = "Wait for the objective\ncreator to review.";
    public static final String MENU = "Menu";
    public static final String NICE = "Nice";
    public static final String BLAST_OFF = "Blast off!";
    public static final String AWESOME = "Awesome!";
    public static final String THANK_YOU = "Thank You!";
    public static final String PERFORMANCE_SCORE = "Performance Score";
    public static final String GIVEN = "Given";
    public static final String EARNED = "Earned";
    public static final String JOB_FUNCTION = "Job Function";
    public static final String JOB_TITLE = "Job Title";
    public static final String CULTURE = "Culture";
    public static final String STRENGTH = "Strength";
    public static final String CONVERT_TO_GOAL = "Convert to goal";
    public static final String OPEN_GOAL_DETAIL = "Open Goal Detail";
    public static final String SHOW_MORE_ACTIVITIES = "Show more activities...";
    public static final String SOMETHING_WENT_WRONG = "Something Went Wrong";
    public static final String QUICK_INSIGHT = "Quick Insight";
    /**
     * Formatter pattern with one %d. String.format(BASED_ON_D_PERFORMANCE_REVIEWS, 3) gives "Based
     * on 3 performance reviews". %d accepts only integral types such as Integer or Long. Passing a
     * String or Double throws IllegalFormatConversionException, and an argument of 1 still yields
     * the plural wording.
     */
    public static final String BASED_ON_D_PERFORMANCE_REVIEWS = "Based on %d performance reviews";
    public static final String OVERALL_PERFORMANCE = "Overall Performance";
    public static final String LEARN_MORE = "Learn more";
    public static final String OVERALL_TASK_PERFORMANCE = "Overall Task Performance";
    public static final String OVERALL_GOAL_PERFORMANCE = "Overall Goal Performance";
    public static final String SELECT_RECIPIENT = "Select Recipient";
    public static final String USERNAME = "Username";
    public static final String PASSWORD = "Password";
    public static final String CONFIRM_PASSWORD = "Confirm Password";
    public static final String REVIEWED = "Reviewed";
    public static final String AS_FOLLOWER = "As Follower";
    /**
     * Uses %s rather than %d, so any argument type is accepted. With 4 it prints "Show 4 more
     * comments", and with a string "4" it prints the same text.
     */
    public static final String SHOW_N_MORE_COMMENTS = "Show %s more comments";
    public static final String TO_START_A_TASK_TAB_PLUS_BUTTON_BELOW = "To start a task, tap + button below";
    public static final String WRITE_PERFORMANCE_TASK_GOAL = "Write Performance Task/Goal";
    public static final String PERFORMANCE_TASK = "Performance Task";
    public static final String PERFORMANCE_GOAL = "Performance Goal";
    /**
     * The apostrophe in "Can’t" is the directly typed typographic character, not ASCII.
     */
    public static final String CAN_T_REMOVE_YOURSELF_FROM_FOLLOWERS_LIST_YOU_MUST_BE_INVOLVED_IN_THE_GOAL_TASK = "Can’t remove yourself from followers list. You must be involved in the Goal/Task";
    public static final String EARNED_AT = "Earned at";
    /**
     * Two %d specifiers are filled in order. String.format(STEP_N_OF_N, 2, 5) gives "Step 2 of 5".
     * A single argument throws MissingFormatArgumentException for the second specifier.
     */
    public static final String STEP_N_OF_N = "Step %d of %d";
    public static final String SELECT_THE_SKILL_OR_VALUE_HERE = "Select the skill or value here";
    public static final String PROBLEM = "Problem";
    public static final String TYPE_THE_ADVICE_HERE_BE_SPECIFIC_AND_CONCISE = "Type the advice here.\nBe specific and concise";
    public static final String SUPPORT_HAPPY5_CO = "support@app.example";
    public static final String IF_YOU_FIND_ANY_DIFFICULTY_PLEASE_TELL_US_AT = "If you find any difficulty, please tell us at";
    /**
     * Mixed pattern: %s then %d, with no space before the opening parenthesis.
     * String.format(VERSION_N_N, "2.1", 40) gives "Version 2.1(40)". Swapping the argument order
     * makes %d receive a String and throw IllegalFormatConversionException.
     */
    public static final String VERSION_N_N = "Version %s(%d)";
    public static final String TARGET = "Target";
    public static final String GOAL_ALIGNMENT = "Goal Alignment";
    public static final String GIVE_RECOGNITION = "Give Recognition";
    public static final String PLEASE_ADD_THE_TEAM_MEMBER_FIRST = "Please add the team member first";
    public static final String SELECT_USER = "Select User";
    public static final String SUGGEST_IMPROVEMENT_BY_PROVIDING_CONCRETE_STEPS_TO_HELP_THEM_GROW = "Suggest improvement by providing concrete steps to help them grow";
    public static final String MENTION = "Mention";
    public static final String NO_TARGET = "No Target";
    public static final String CHOOSE_OWNER = "Choose Owner";
    public static final String PREDEFINED_TASK_S = "Predefined Task(s)";
    public static final String PREDEFINED_SKILL_S = "Predefined Skill(s)";
    public static final String ENTER_YOUR_GROUP_NAME = "Enter your group name";
    public static final String OVERDUE = "Overdue";
    public static final String YOUR_TASK_IS_BEING_REVIEWED = "Your task is being reviewed";
    public static final String EARN_YOUR_FIRST_PERFORMANCE_RECORDS_BY_COMPLETING_AN_OBJECTIVE = "Earn your first performance records\nby completing an objective";
    public static final String SEARCH_GOAL_OR_TASK_RELATED_TO_YOU = "Search goal or task related to you";
    public static final String SEARCH = "Search";
    public static final String PROGRESS = "Progress";
    public static final String ACHIEVE_EXPECTATION = "Achieve Expectation";
    public static final String ACTIVATION = "Activation";
    public static final String ADDING_FOLLOWER = "Adding Follower";
    public static final String ADD_ADDITIONAL_COMMENT = "Add additional comment";
    public static final String ADD_COMMENT = "Add Comment";
    public static final String ADD_FOLLOWERS = "Add Followers";
    public static final String ADD_MEMBER = "Add member";
    public static final String ADD_NEW_TEAM = "Add new team";
    public static final String ADD_PHOTO = "Add Photo";
    public static final String ADD_SKILL = "Add Skill";
    public static final String ADD_STAKEHOLDERS = "Add Stakeholders";
    public static final String ADD_TASK = "Add Task";
    public static final String ADVICE = "Advice";
    public static final String ALIGNMENT = "Alignment";
    /**
     * Ends in three ASCII dots after a comma, not the single ellipsis character that
     * WRITE_YOUR_COMMENT_HERE uses. This and the next two values share this pattern.
     */
    public static final String AMOUNT_IN_USD_E_G_5000_10000 = "Amount in USD, e.g., 5000, 10000,...";
    public static final String AMOUNT_OF_PERCENTAGE_E_G_50_100 = "Amount of percentage, e.g., 50, 100,...";
    public static final String AMOUNT_OF_UNIT_E_G_10_50 = "Amount of unit, e.g., 10, 50,...";
    public static final String AN_EMAIL_HAS_BEEN_SENT_TO_YOUR_ACCOUNTS_EMAIL_ADDRESS_PLEASE_CHECK_YOUR_EMAIL_TO_RESET_YOUR_PASSWORD = "An email has been sent to\nyour account\u2019s email address.\nPlease check your email\nto reset your password.";
    public static final String APPLY = "Apply";
    public static final String APPLY_FILTER = "Apply Filter";
    public static final String ARE_YOU_SURE_TO_LOGOUT_Q = "Are you sure to logout?";
    public static final String ARE_YOU_SURE_YOU_WANT_TO_CHANGE_THE_METRIC_BECAUSE_IT_WILL_IMPACT_THE_CALCULATION_IF_YOU_TURN_ON_YOUR_AUTO_SUMS = "Are you sure you want to change the metric? Because it will impact the calculation if you turn on your auto sums.";
    public static final String ASSIGN = "Assign";
    public static final String ASSIGNED_TO = "Assigned to";
    public static final String AS_ASSIGNER = "As Assigner";
    public static final String AS_REVIEWER = "As Reviewer";
    public static final String ATTACHMENT = "Attachment";
    public static final String ATTACHMENTS = "Attachments";
    public static final String AUTO = "Auto";
    public static final String AUTO_ROLL_UP_OPTION = "Auto roll up option";
    public static final String AUTO_SUMS = "Auto Sums";
    public static final String BEFORE_WE_GO_PLEASE_INPUT_YOUR_ORGANIZATION_NAME = "Before we go, please input your organization name";
    public static final String CHECK_BACK_LATER_FOR_UPDATES_ON_THE_GOAL_AND_TASK_YOU_ARE_INVOLVING = "Check back later for updates on the goal and task you're involving..";
    public static final String CHOOSE_GOAL_ALIGNMENT = "Choose goal alignment";
    public static final String CHOOSE_OWNER_S = "Choose Owner(s)";
    public static final String CHOOSE_PICTURE = "Choose picture";
    public static final String CHOOSE_REVIEWER_S = "Choose Reviewer(s)";
    public static final String COMMENTED = "Commented";
    public static final String COMMENT_OPTIONAL = "Comment (optional)";
    public static final String COMPETENCY = "Competency";
    public static final String COMPLETE = "Complete";
    public static final String COMPLETED_TASK_GOAL_WAITING_FOR_YOUR_REVIEW = "Completed task/goal. Waiting for your review.";
    public static final String COMPLETE_PROGRESS = "Complete Progress";
    public static final String COMPLETE_YOUR_TASK = "Complete Your Task";
    public static final String COMPLETING = "Completing";
    public static final String COMPLEXITY_LEVEL = "Complexity Level";
    public static final String CONGRATULATIONS = "Congratulations!";
    public static final String CONTINUES_PERSONAL_DEVELOPMENT = "Continues Personal Development";
    public static final String CONTRIBUTION = "Contribution";
    public static final String COWORKER_SHOULD_BE_MORE_THAN_ONE = "coworker should be more than one";
    public static final String CREATE_CHOOSE_LABEL = "Create/choose label";
    public static final String CREATE_CHOOSE_SKILL = "Create/choose skill";
    public static final String CREATE_NEW_LABEL = "Create new label";
    public static final String CREATE_NEW_SKILL = "Create new skill";
    public static final String CREATE_PASSWORD = "Create Password";
    public static final String CREATE_PROJECT = "Create Project";
    public static final String CREATE_SUB_GOAL = "Create Sub Goal";
    public static final String CREATE_TEAM = "Create team";
    public static final String CROP = "Crop";
    public static final String CUSTOM_DATE = "Custom Date";
    public static final String CUSTOM_LABELS = "Custom labels";
    public static final String DAYS = "Days";
    public static final String DECLINE = "Decline";
    public static final String DECLINE_THIS_GOAL = "Decline this goal";
    public static final String DECLINE_THIS_TASK = "Decline this task";
    public static final String DELETE_GOAL = "Delete Goal";
    public static final String DELETE_TARGET = "Delete Target";
    public static final String DELETE_TASK = "Delete Task";
    public static final String DELETE_TEAM = "Delete Team";
    public static final String DEPARTEMENT = "Departement";
    public static final String DESCRIPTION = "Description";
    public static final String DETAIL_GROUP = "Detail Group";
    public static final String DIRECTORATE = "Directorate";
    public static final String DISCARD_GOAL = "Discard goal?";
    public static final String DIVISION = "Division";
    public static final String DOCUMENT = "Document";
    public static final String DUE_DATE_AT_LEAST_SAME_AS_CURRENT_DATE = "Due date at least same as current date";
    public static final String DUE_DATE_MUST_BE_GREATER_THAN_START_DATE = "Due date must be greater than start date";
    public static final String DUE_DATE_MUST_BE_THE_SAME_OR_EARLIER_THAN_PARENT_GOALS_DUE_DATE_PLEASE_CHOOSE_ANOTHER_GOAL_TO_ALIGN = "Due date must be the same or earlier than parent goal\u2019s due date. Please choose another goal to align.";
    public static final String EDIT_GOAL = "Edit Goal";
    public static final String EDIT_GROUP = "Edit Group";
    public static final String EDIT_OBJECTIVE = "Edit Objective";
    public static final String EDIT_PROFILE_PHOTO = "Edit Profile Photo";
    public static final String EDIT_REVIEW = "Edit Review";
    public static final String EDIT_TASK = "Edit Task";
    public static final String EDIT_TEAM = "Edit Team";
    public static final String EMAIL_ADDRESS = "Email Address";
    /**
     * Two \n breaks give three lines. The "1:1" is literal text and contains no format specifier.
     */
    public static final String ENCOURAGE_YOU_AND_YOUR_MANAGER_TO_HAVE_MORE_MEANINGFUL_1_ON_1_CONVERSATIONS = "Encourage you and your manager\nto have more meaningful\n1:1 conversations.";
    public static final String ENTER_VERIFICATION_CODE = "Enter Verification Code";
    public static final String ENTER_YOUR_REGISTERED_EMAIL = "Enter your registered email";
    public static final String EXPLORING_SUB_GOAL = "Exploring sub-goal";
    public static final String E_G_HAPPY5 = "e.g happy5";
    public static final String FILTERS = "Filters";
    public static final String FILTER_RESULTS = "Filter Results";
    public static final String FOLLOWER = "Follower";
    public static final String FOLLOWERS = "Followers";
    public static final String FOLLOWING = "Following";
    public static final String FORGOT_PASSWORD = "Forgot Password";
    public static final String FULL_NAME = "Full Name";
    public static final String GIVEN_BY = "Given by";
    public static final String GIVE_STRENGTH = "Give Strength";
    public static final String GIVE_WEAKNESS = "Give Weakness";
    public static final String GOAL = "Goal";
    public static final String GOAL_DETAILS_WILL_BE_RESET_PROCEED = "Goal details will be reset. Proceed?";
    public static final String GOAL_TARGET_EXPECTATIONS = "Goal Target (Expectations)";
    public static final String GOAL_TARGET_METRICS = "Goal Target (Metrics)";
    public static final String GOAL_TASK_IS_OVERDUE = "Goal/Task is overdue";
    public static final String GOAL_TITLE = "Goal Title";
    public static final String GOAL_TYPE = "Goal Type";
    public static final String GO_TO_GOAL_ALIGNMENT_PAGE_ON_THE_WEB_TO_VIEW_ALL_CHILD_GOALS_TASKS = "Go to Goal Alignment page on the web to view all child goals/tasks.";
    /**
     * Unlike its neighbours, this value has no spaces and is written in camel case, so it reads
     * more like an identifier than a sentence.
     */
    public static final String HAS_UPPERCASE = "HasUppercase";
    public static final String HOME = "Home";
    public static final String HOW_TO_UPDATE_PROGRESS = "How to update progress";
    public static final String IDENTIFY_PEOPLE_STRENGTH_SO_THEY_KNOW_WHERE_THEIR_STRONG_POINTS_ARE = "Identify people's strength so they know where their strong points are";
    /**
     * Formatter pattern with %d and spaces on both sides of the colon. String.format(ID_N, 42)
     * gives "ID : 42". A long argument works as well, while a String argument throws
     * IllegalFormatConversionException.
     */
    public static final String ID_N = "ID : %d";
    public static final String IMAGE = "Image";
    public static final String IMPROVEMENT_FROM_YOU_PRIVATE = "Improvement From You (private)";
    public static final String IMPROVEMENT_PRIVATE = "Improvement (private)";
    public static final String INITIAL = "Initial";
    public static final String INITIAL_VALUE = "Initial Value";
    public static final String INITIAL_VALUE_CANT_BE_EQUAL_WITH_TARGET_VALUE = "Initial value can't be equal with Target value.";
    public static final String INPUT_YOUR_WORK_EMAIL_ADDRESS = "Input your work email address";
    public static final String JOB_ROLE = "Job Role";
    public static final String LABELS = "Labels";
    public static final String LATEST_PERFORMANCE_REVIEWS = "Latest Performance Reviews";
    public static final String LOGIN = "Login";
    public static final String MADE_WITH_LOVE_BY_HAPPY5_TEAM = "Made with \u2665 by Happy5 Team";
    public static final String MANAGER_SUBORDINATES = "Manager & subordinates";
    public static final String MANUAL = "Manual";
    /**
     * Ends without a number, punctuation or trailing space. Text built by plain concatenation
     * needs an explicit separator, for example MAXIMUM_NUMBER_OF_LABEL_IS + " " + 5.
     */
    public static final String MAXIMUM_NUMBER_OF_LABEL_IS = "Maximum number of label is";
    public static final String MEET_EXPECTATION = "Meet Expectation";
    public static final String METRIC = "Metric";
    public static final String MONTHS = "Months";
    public static final String MORE = "More";
    public static final String MY_GOALS_TASK = "My Goals/Tasks";
    public static final String MY_TEAMS = "My Teams";
    public static final String MY_TEAM_GOALS = "My Team Goals";
    public static final String NAME = "Name";
    public static final String NEW_GOAL = "New Goal";
    public static final String NEW_PASSWORD = "New Password";
    public static final String NEW_TASK = "New Task";
    /**
     * This and the next two values also end without a trailing space or date. Any date appended to
     * them has to bring its own separator.
     */
    public static final String NEXT_OCCURRENCE_ON = "Next occurrence on";
    public static final String NEXT_OCCURRENCE_WILL_BE = "Next occurrence will be";
    public static final String NEXT_OCCURRENCE_WILL_START_ON = "Next occurrence will start on";
    public static final String NO_COLLEAGUE_YET = "No colleague yet";
    public static final String NO_DIRECT_REPORT = "No Direct Report";
    public static final String NO_DOCUMENTS = "No Documents";
    public static final String NO_EMAIL_FOUND = "No Email Found";
    public static final String NO_FOLLOWERS_YET = "No followers yet";
    public static final String NO_GOAL_YET = "No goal yet";
    public static final String NO_IMAGES = "No Images";
    public static final String NO_IMPROVEMENT_YET = "No improvement yet";
    public static final String NO_MANAGER_SUBORDINATES = "No manager & subordinates";
    public static final String NO_METRIC = "No Metric";
    public static final String NO_NOTIFICATION_YET = "No notification yet";
    public static final String NO_OBJECTIVE_HAS_BEEN_CREATED_YET = "No objective has been created yet";
    public static final String NO_OBJECTIVE_TO_BE_RESPONSED = "No objective to be responded";
    public static final String NO_PERFORMANCE_ADDED_YET = "No performance added yet";
    public static final String NO_REVIEW_YET = "No review yet";
    public static final String NO_STRENGTHS_YET = "No strengths yet";
    public static final String NO_TASK_GOAL_YET = "No task/goal yet";
    public static final String NO_TEAM_TASK_YET = "No team task yet";
    public static final String NO_VALUE_YET = "No value yet";
    public static final String OK = "OK";
    public static final String OLD_PASSWORD = "Old Password";
    public static final String ONCE_YOU_HAVE_YOUR_DIRECT_REPORTS_YOU_WILL_SEE_THEM_HERE = "Once you have your direct reports,\nyou'll see them here";
    /**
     * Another digit held as a String. ONE_NUMBER, TWO_NUMBER and THREE_NUMBER hold single
     * characters, so they compare and sort as text, not as numbers.
     */
    public static final String ONE_NUMBER = "1";
    public static final String ORGANIZATION_NAME = "Organization Name";
    public static final String OTHERS = "Others";
    public static final String OTHER_SKILL_S = "Other Skill(s)";
    public static final String OTP_THROUGH_WHATSAPP_FAILED_WE_HAVE_SENT_THE_CODE_THROUGH_SMS_INSTEAD = "OTP through WhatsApp failed. We\u2019ve sent the code through SMS instead, please check your inbox.";
    public static final String OUR_INTUITIVE_SYSTEM_HELPS_YOU_TO_GET_MORE_FREQUENT_PERFORMANCE_IMPROVEMENT = "Our intuitive system helps you\nto get more frequent\nperformance improvement.";
    public static final String OUT_OF = "out of";
    public static final String OWNER = "Owner";
    public static final String OWNER_S = "Owner(s)";
    public static final String PARENT = "Parent";
    public static final String PASSWORD_MINIMUM_CHARACTERS = "Minimum 8 characters";
    public static final String PASSWORD_NOT_CONTAIN_NUMERIC = "Password must contain at least one digit character";
    public static final String PASSWORD_NOT_CONTAIN_UPPERCASE = "Password must contain at least one uppercase character";
    public static final String PASSWORD_NOT_MATCH = "Password not match";
    public static final String PERFORMANCE_HISTORY = "Performance History";
    public static final String PERFORMANCE_REVIEW = "Performance Review";
    public static final String PERIOD = "Period";
    public static final String PERMISSIONS_HAVE_BEEN_GRANTED = "Permissions have been granted";
    public static final String PERMISSIONS_WERE_NOT_GRANTED = "Permissions were not granted";
    public static final String PHONE_NUMBER = "Phone Number";
    public static final String PHOTO_SAVED_IN = "Photo saved in";
    public static final String PICTURE_SOURCE = "Picture source";
    public static final String PLEASE_ADD_COMMENT_TO_CONTINUE = "Please add comment to continue";
    public static final String PLEASE_ADD_THE_COWORKER_FIRST = "Please add the coworker(s) first";
    public static final String PLEASE_INSERT_GROUP_NAME = "Please insert group name";
    public static final String PLEASE_SELECT_OWNER_AND_REVIEWER_FIRST = "Please select owner and reviewer first";
    public static final String PLEASE_SELECT_RECIPIENT_FIRST = "Please select recipient first";
    /**
     * Two \n breaks place each of the three phrase parts on its own line.
     */
    public static final String PREPARING_YOUR_ORGANIZATION_PREFERENCES = "Preparing\nyour organization\npreferences";
    public static final String PREVIOUS = "Previous";
    public static final String PRIORITY = "Priority";
    public static final String PRIVACY = "Privacy";
    public static final String PRIVACY_SETTING = "Privacy Setting";
    public static final String PROFILE_PICTURE = "Profile Picture";
    public static final String PROGRESS_TARGET = "Progress Target";
    public static final String PROJECT = "Project";
    public static final String PROJECTS = "Projects";
    public static final String PROJECT_DONT_HAVE_ANY_SUB_GOAL_OR_TASK_YET = "This project doesn't have any child yet.";
    public static final String PUBLIC = "Public";
    public static final String Q1 = "Q1";
    public static final String Q2 = "Q2";
    public static final String Q3 = "Q3";
    public static final String Q4 = "Q4";
    public static final String READ_LESS = "read less";
    public static final String READ_MORE = "read more";
    public static final String RECURRING_OPTIONAL = "Recurring (optional)";
    public static final String REDO = "Redo";
    public static final String REDO_THIS_GOAL = "Redo this goal";
    public static final String REDO_THIS_TASK = "Redo this task";
    public static final String REGION = "Region";
    public static final String REMIND = "Remind";
    public static final String REMINDING = "Reminding";
    public static final String REMOVE = "Remove";
    public static final String REMOVE_PICTURE = "Remove picture";
    public static final String REPEAT_GOAL_OPTIONAL = "Repeat Goal (optional)";
    public static final String REPEAT_TASK_OPTIONAL = "Repeat Task (optional)";
    public static final String REPORT_TO = "Report to";
    public static final String REQUEST_FREE_TRIAL = "Request free trial";
    public static final String REQUEST_TRIAL = "Request Trial";
    public static final String RESEND_VERIFICATION_CODE = "Resend Verification Code";
    public static final String RETRY = "Retry";
    public static final String REVIEWED_BY = "Reviewed by";
    public static final String REVIEWERS = "Reviewers";
    public static final String REVIEWER_S = "Reviewer(s)";
    public static final String REVIEWING_FAILED_BY_HAPPY5_BOT = "Reviewing failed by Happy5 BOT";
    public static final String REVIEW_NOW = "Review Now";
    public static final String REVIEW_SUMMARY = "Review Summary";
    public static final String ROLE = "Role";
    public static final String SALARY_LEVEL = "Salary Level";
    public static final String SAVE_GROUP = "Save Group";
    /**
     * Formatter pattern ending in a literal question mark. String.format(SAVE_GROUP_OF_N_Q, 6)
     * gives "Save Group of 6?". The argument must be integral.
     */
    public static final String SAVE_GROUP_OF_N_Q = "Save Group of %d?";
    public static final String SAVE_PHOTO_FAIL = "Save Photo Fail";
    public static final String SAVING = "Saving";
    public static final String SEARCH_COLLEAGUE = "Search Colleague";
    public static final String SEARCH_USER = "Search user";
    public static final String SEE_ALL_IMPROVEMENT = "See All Improvement";
    public static final String SEE_ALL_PERFORMANCE_REVIEWS = "See All Performance Reviews";
    public static final String SEE_ALL_STRENGTHS = "See All Strengths";
    public static final String SEE_ALL_VALUES = "See All Values";
    public static final String SELECT_RECURRING = "Select Recurring";
    public static final String SETTINGS = "Settings";
    public static final String SET_AS_PROJECT = "Set as Project";
    public static final String SET_DATE = "Set Date";
    public static final String SET_TARGET = "Set Target";
    public static final String SHARING_YOUR_THOUGHTS_IN_SPECIFIC_WILL_HELP_PEOPLE_LEARN_AND_GROW = "Sharing your thoughts in specific will help people learn and grow";
    public static final String SHOULD_NOT_EMPTY = "Shouldn't empty";
    public static final String SHOW_MORE_SUB_GOAL_AND_TASK = "Show more sub-goal & task";
    public static final String SIGN_IN = "Sign In";
    public static final String SIMPLE_AND_POWERFUL_PERFORMANCE_REVIEW = "Simple & Powerful Performance Review";
    public static final String START_DATE_MUST_BE_THE_SAME_OR_LATER_THAN_PARENT_GOALS_START_DATE_PLEASE_CHOOSE_ANOTHER_GOAL_TO_ALIGN = "Start date must be the same or later than parent goal\u2019s start date. Please choose another goal to align.";
    public static final String START_NOW = "Start Now";
    public static final String STATUS = "Status";
    public static final String SUBMIT = "Submit";
    public static final String SUB_GOAL_AND_TASK = "Sub goal & Task";
    public static final String SUPPORT = "Support";
    /**
     * Differs from TAG_ONE_SKILL_VALUE in capitalization and in the word "or". The two are
     * separate values, so editing one leaves the other unchanged, and equals() between them is
     * false.
     */
    public static final String TAG_ONE_SKILL_OR_VALUE = "Tag one Skill/Value";
    public static final String TAG_ONE_SKILL_VALUE = "Tag one skill/value";
    /**
     * One %s, so the argument's toString output is inserted as is. A date object therefore appears
     * in whatever form its toString produces, not in any format chosen by this class.
     */
    public static final String TAKEN_ON_N = "Taken on %s";
    public static final String TAP_THE_PLUS_BUTTON_TO_CREATE_PROJECT = "Tap the plus button to create a project";
    public static final String TAP_TO_CLOSE = "Tap to close";
    public static final String TARGET_VALUE_MUST_GREATER_THAN_INITIAL_VALUE = "Target value must greater than initial value";
    public static final String TASK = "Task";
    public static final String TASK_DETAIL_SCREEN = "Task Detail Screen";
    public static final String TASK_GOAL_STATE = "Task/Goal state";
    public static final String TASK_GOAL_TYPE = "Task/Goal type";
    public static final String TASK_HAS_BEEN_DELETED = "Task has been deleted";
    public static final String TASK_SUGGESTION = "Task Suggestion";
    public static final String TASK_TITLE = "Task Title";
    public static final String TEAM = "Team";
    public static final String TEAMS = "Teams";
    public static final String TEAM_MEMBER_SHOULD_BE_MORE_THAN_ONE = "Team member should be more than one";
    public static final String TEAM_NAME = "Team Name";
    public static final String TELL_THE_REASON_WHY_YOU_UPDATE_THIS_PROGRESS = "Tell the reason why you update this progress";
    public static final String TELL_THE_REVIEWER_WHY_YOU_NEED_TO_MAKE_THIS_CHANGES = "Tell the reviewer why you need to make this changes";
    public static final String THIS_GOAL_DOES_NOT_REPEAT = "this goal <font color='#a250af'>does not repeat</font>";
    /**
     * HTML fragment whose font color value differs from the one shared by the other "this goal"
     * and "this task" fragments, so it has to be edited separately from them.
     */
    public static final String THIS_GOAL_IS_SET_AS_PROJECT = "This goal is set as <font color='#8e44ad'>Project</font>";
    public static final String THIS_TASK_DOES_NOT_REPEAT = "this task <font color='#a250af'>does not repeat</font>";
    public static final String THIS_TASK_DOES_REPEAT = "this task does <font color='#a250af'>repeat</font>";
    public static final String THIS_TASK_IS_PUBLIC = "this task is <font color='#a250af'>public</font>";
    public static final String THIS_USER_IS_PRIVATE = "This user is private";
    public static final String THREE_NUMBER = "3";
    public static final String TIME_FILTER = "Time Filter";
    public static final String TOMORROW = "Tomorrow";
    public static final String TRY_AGAIN = "Try Again";
    public static final String TWO_NUMBER = "2";
    public static final String TYPE_THE_DESCRIPTION_HERE_BE_SPECIFIC_AND_CONCISE = "Type the description here.\nBe specific and concise";
    public static final String TYPE_TO_COMMENTS = "Type to comments...";
    public static final String UPDATE = "Update";
    public static final String UPDATED_VALUE_CANT_BE_LESS_THAN_INITIAL_VALUE = "Updated value can't be less than initial value.";
    public static final String UPDATE_CURRENT_VALUE = "Update Current Value";
    public static final String UPDATE_LABEL = "Update Label";
    public static final String UPDATE_PROGRESS = "Update Progress";
    public static final String UPDATE_PROGRESS_AUTOMATICALLY_BY_AVG_OF_PERCENTAGE_PROGRESS = "Update progress automatically by avg of percentage progress";
    public static final String UPDATE_PROGRESS_AUTOMATICALLY_BY_SUM_OF_TARGET = "Update progress automatically by sum of target";
    public static final String UPDATE_PROGRESS_AUTOMATICALLY_BY_WEIGHTED_AVG_OF_PERCENTAGE_PROGRESS_GOAL_ONLY = "Update progress automatically by weighted avg of percentage progress (goal only)";
    public static final String UPDATE_PROGRESS_MANUALLY = "Update progress manually";
    public static final String UPDATE_REVIEW = "Update Review";
    public static final String UPDATE_STATUS = "Update Status";
    public static final String UPDATE_TARGET = "Update Target";
    public static final String UPDATE_YOUR_PROGRESS_HERE = "Update your progress here";
    public static final String UPDATING = "Updating";
    public static final String VALUE = "Value";
    public static final String VALUES = "Values";
    public static final String VERIFICATION_CODE_HAS_BEEN_SENT_TO_YOUR_ACCOUNTS_EMAIL_ADDRESS_PLEASE_CHECK_YOUR_EMAIL_TO_RESET_YOUR_PASSWORD = "Verification code has been sent to\nyour account\u2019s email address.\nPlease check your email\nto reset your password.";
    public static final String VIEW_STATUS = "View Status";
    public static final String WEEKS = "Weeks";
    public static final String WEIGHT = "Weight";
    /**
     * The range appears only in the visible text. The field is a String and carries no bounds that
     * code could check.
     */
    public static final String WEIGHT_AMOUNT_0_100 = "Weight Amount (0-100)";
    public static final String WE_ARE_SORRY_BUT_YOU_DO_NOT_HAVE_THE_PERMISSION_TO_SEE_THIS_COLLEAGUE_PROFILE_PAGE = "We're sorry, but you do not have the permission to see this colleague's profile page";
    public static final String WE_ARE_SORRY_BUT_YOU_DO_NOT_HAVE_THE_SUFFICIENT_PERMISSION_OR_NOT_WORKING_IN_THE_SAME_DEPARTMENT_WITH_THIS_COLLEAGUE = "We're sorry, but you do not have sufficient permission or not working in the same department with this colleague";
    public static final String WHAT_IS_THE_MAIN_AREA_FOR_IMPROVEMENT = "What is the main area for improvement?";
    public static final String WHAT_STRENGTH_WAS_SHOWN_DURING_THIS_TASK = "What Strength was shown during this task?";
    public static final String WHO_IS_THIS_FEEDBACK_FOR = "Who is this feedback for ?";
    public static final String WHO_IS_THIS_IMPROVEMENT_FOR = "Who is this improvement for?";
    public static final String WHO_IS_THIS_RECOGNITION_FOR = "Who is this recognition for ?";
    public static final String WHO_IS_THIS_STRENGTH_FOR = "Who is this strength for?";
    public static final String WHO_TO_ASSIGN = "Who to assign?";
    public static final String WHO_TO_REPORT_TO = "Who to report to?";
    public static final String WRITE_PERFORMANCE_GOAL = "Write Performance Goal";
    public static final String WRITE_YOUR_COMMENT_HERE = "Write your comment here\u2026";
    public static final String WRONG_ORGANIZATION_NAME = "Wrong Organization Name";
    public static final String WRONG_PASSWORD = "Wrong Password";
    public static final String YEARS = "Years";
    /**
     * The \n places the second exclamation on its own line.
     */
    public static final String YOUR_FIRST_TASK_HAS_BEEN_REVIEWED_LEST_CHECK_IT_OUT = "Your first task has been reviewed!\nLes't check it out!";
    public static final String YOUR_PROFILE_IS_SET_TO_PRIVATE_BY_THE_ADMIN = "Your profile is set to private by the admin";
    /**
     * One \n splits the value into two lines, and the three trailing dots are separate ASCII
     * characters.
     */
    public static final String YOUR_REVIEW_IS_BEING_PROCESSED_JUST_ONE_SEC = "Your review is being processed\nJust one sec...";
    public static final String YOU_ARE_NOT_FOLLOWING_ANY_GOAL_OR_TASK = "You're not following any goal or task";
    public static final String YOU_COMPLETED_THE_TASK_GOAL_WAITING_TO_BE_REVIEWED = "You completed the task/goal. Waiting to be reviewed.";
    public static final String YOU_DONT_HAVE_ANY_PROJECT_YET = "You don't have any project yet";
    public static final String YOU_HAVE_SENT_A_REMINDER_TO_RESPOND_THE_OBJECTIVE = "You\u2019ve sent a reminder\nto respond the objective";
    public static final String YOU_MAY_CONSIDER_DOING_THIS_INSTEAD_TO_IMPROVE = "You may consider doing this instead to improve";
    public static final String YOU_REACHED_THE_LIMIT_VIEW = "You reached the limit view";
    public static final String YOU_REVIEW_HAS_BEEN_SENT = "You review has been sent.";

    @Retention(RetentionPolicy.SOURCE)
    public @interface Locale {

    }

}
