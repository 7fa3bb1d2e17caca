// Stand-in for the @AfterPermissionGranted annotation of EasyPermissions (pub.devrel.easypermissions), whose
// pre-AndroidX release is not served here. It marks a no-argument method that
// EasyPermissions.onRequestPermissionsResult calls once every permission asked for under the request code was granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    /** The request code the method belongs to. */
    int value();
}
