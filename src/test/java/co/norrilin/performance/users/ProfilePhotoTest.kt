package co.norrilin.performance.users

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.databinding.DataBindingUtil
import android.provider.MediaStore
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.databinding.ActivityEditProfileBinding
import co.norrilin.performance.task.TaskMediaTest
import co.norrilin.performance.ui.user.EditProfileActivity
import co.norrilin.performance.ui.user.UserProfileActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/** The profile photo: Edit Profile → Edit Profile Photo → Take picture → crop (square) → Save uploads it and the profile keeps its URL. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp", shadows = [TaskMediaTest.MediaScanner::class])
class ProfilePhotoTest {

    /**
     * A getter, so each use reads the current test server.
     */
    private val server get() = TestServer.server
    private val ayu get() = server.store.users[0]

    /** Taps the row of the dialog's list that shows [text]. */
    private fun pick(dialog: android.view.View, text: String) {
        val list = TestSession.all(dialog, android.widget.ListView::class.java).single()
        val row = (0 until list.childCount).first { text in Screen.texts(list.getChildAt(it)) }
        // The item click is sent with the row's position and adapter id, as a real tap would be.
        // Idling the main looper then runs whatever work the click posted.
        list.performItemClick(list.getChildAt(row), row, list.adapter.getItemId(row))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun takenPhotoIsCroppedUploadedAndKept() {
        TaskMediaTest.deviceStorage()
        val main = TestSession.signIn()
        Screen.tap(main, "Menu")
        Screen.tap(main, "View Profile")
        val profile = TestSession.next(main) as UserProfileActivity
        Screen.tap(profile, "Edit")
        val edit = TestSession.next(profile) as EditProfileActivity

        Screen.tap(edit, "Edit Profile Photo")
        // The permission request is answered as granted, which makes the screen show its
        // confirmation text.
        TaskMediaTest.answerPermissions(edit, true)
        Screen.waitFor(edit, "Permissions have been granted")
        pick(Screen.dialogs().single { "Take picture" in Screen.texts(it) }, "Take picture")

        // The camera writes its photo (600 x 400) into the file the FileProvider Uri names, in the app's Pictures folder.
        val camera = shadowOf(edit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera has no real app here, so the test reads the target Uri from the intent's
        // EXTRA_OUTPUT.
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("co.norrilin.performance.thriveatcohive.provider", output.authority)
        val photo = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!)
        // The app creates the file before the camera is started, so the test can write into it.
        assertTrue(photo.exists())
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The data is null because the photo travels through the file, not through the result
        // intent.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null)

        TaskMediaTest.crop(edit)
        // The crop step removes the camera's file.
        assertTrue(!photo.exists())
        // the cropped photo is shown in place of the avatar
        val shown = DataBindingUtil.getBinding<ActivityEditProfileBinding>(TestSession.content(edit))!!.viewModel!!.photoUserUrl
        // The error message shows the current URL if the wait times out.
        Screen.until({ "photo shown: ${shown.get()}" }) { shown.get().orEmpty().startsWith("content://media/") }
        Screen.tap(edit, "Save")
        Screen.until({ "profile picture ${ayu.profilePicture}" }) { edit.isFinishing }

        val upload = server.store.table("uploads").single()
        // Exactly one upload is expected, saved under the path profiles-1.jpg.
        assertEquals("profiles-1.jpg", upload["path"])
        assertEquals(server.baseUrl + "uploads/profiles-1.jpg", ayu.profilePicture)
        // The bytes served at the profile URL must equal the bytes that were uploaded.
        val served = URL(ayu.profilePicture).openStream().use { it.readBytes() }
        assertArrayEquals(upload["bytes"] as ByteArray, served)
        val sent = BitmapFactory.decodeByteArray(served, 0, served.size)
        // The square crop of the 600 x 400 photo comes out 400 x 400, so its side equals the
        // photo's shorter side.
        assertEquals("400 x 400", "${sent.width} x ${sent.height}")
    }
}
