package android.databinding;

/**
 * Unboxing helpers the binding classes call on values read from observable fields; a null value
 * gives the type's default, as in the generated class of later data binding versions.
 */
public class DynamicUtil {
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : (int)boxed;
    }

    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed == null ? false : (boolean)boxed;
    }
}
