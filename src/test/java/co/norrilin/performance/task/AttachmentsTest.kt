/*
 * Tests for a task's attachments, driven through the Tasks and TestSession helpers. attach()
 * writes straight into the server store the rows that a real upload leaves behind: the bytes, the
 * attachment and a log activity. The tests then open the task detail, go to
 * AttachmentTaskLogActivity or PhotoViewActivity, and check the VIEW intents sent to other apps,
 * the shown errors and the toasts after a save.
 */
package co.norrilin.performance.task

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import co.norrilin.performance.R
import co.norrilin.performance.TestServer
import co.norrilin.performance.TestSession
import co.norrilin.performance.stubserver.TaskRoutes
import co.norrilin.performance.ui.PhotoViewActivity
import co.norrilin.performance.ui.task.AttachmentTaskLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TaskMediaTest.MediaScanner::class])
class AttachmentsTest {

    companion object {
        /**
         * Reads TestServer.server once before any test in the class, so that property is set up
         * before the tests use Tasks.server.
         */
        @BeforeClass @JvmStatic
        fun server() {
            TestServer.server
        }
    }

    private val store get() = Tasks.server.store

    /** A file Budi attached with a comment, as the server keeps it: the upload, the attachment and its log row. */
    private fun attach(task: Map<String, Any?>, name: String, type: String, bytes: ByteArray): MutableMap<String, Any?> {
        // The upload row holds the bytes that the URL ending in "uploads/<name>" serves.
        store.table("uploads").add(mutableMapOf("path" to name, "size" to bytes.size, "bytes" to bytes))
        val attachment = store.insert("attachments", mutableMapOf("objective_id" to task["id"], "filename" to name,
                "size" to bytes.size, "type" to type, "download_url" to Tasks.server.baseUrl + "uploads/" + name,
                "file_timestamp" to null, "created_at" to "2026-12-02T09:00:00+00:00", "user" to TaskRoutes.userJson(Tasks.budi)))
        store.insert("activities", mutableMapOf("objective_id" to task["id"], "event" to "objective.attachment.create",
                "comment" to "Here is $name", "done_at" to "2026-12-02T09:00:00+00:00", "user" to TaskRoutes.userJson(Tasks.budi),
                "text" to mapOf("action" to "attached a file"), "object_type" to "attachment",
                "object" to (attachment - "objective_id" - if (type == "image") "" else "download_url")))
        return attachment
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also {
        // A real 40×30 PNG, encoded with ImageIO, so the image can actually be decoded when shown.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
    }.toByteArray()

    /** The URL the app handed to another app to open, after the 1 s the screen waits. */
    private fun opened(from: Activity): String {
        // Polls until an activity start is recorded, which covers the screen's delay before
        // opening.
        Tasks.until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    private fun photos(activity: Activity) = TestSession.all(activity.window.decorView, ImageView::class.java)
            .filter { it.isShown && it.hasOnClickListeners() && it !is android.widget.ImageButton }

    /** "1 Document" lists the task's documents, also once the screen is turned; tapping one opens its download URL; so does its log row. */
    @Test
    fun documentsAreListedAndOpened() {
        Tasks.signIn()
        val task = Tasks.task()
        // One document and one image, so the detail shows the "1 Document" and "1 Image" links.
        attach(task, "plan.pdf", "document", "%PDF-1.4 plan".toByteArray())
        attach(task, "chart.png", "image", png())
        val detail = Tasks.openDetail(task["id"])
        Tasks.tap(detail.window.decorView, "1 Document")
        val list = Tasks.next(detail)
        assertTrue(list is AttachmentTaskLogActivity)
        assertTrue(Tasks.texts(list).containsAll(listOf("Documents", "Images", "plan.pdf")))
        // Recreating the activity stands for turning the screen; the lists must be loaded again in
        // the new instance.
        val turned = TestSession.recreate(list)
        assertTrue(Tasks.texts(turned).containsAll(listOf("Documents", "Images", "plan.pdf")))
        Tasks.tap(turned.window.decorView, "plan.pdf")
        assertEquals(Tasks.server.baseUrl + "uploads/plan.pdf", opened(turned))
        // Here the name is tapped in the detail's log row rather than in the list.
        Tasks.tap(detail.window.decorView, "plan.pdf")
        assertEquals(Tasks.server.baseUrl + "uploads/plan.pdf", opened(detail))
    }

    /** "1 Image" lists the photo; tapped, it shows full screen from the server, and Save writes it after the permission. */
    @Test
    fun imageIsShownAndSaved() {
        Tasks.signIn()
        val task = Tasks.task()
        attach(task, "chart.png", "image", png())
        val detail = Tasks.openDetail(task["id"])
        Tasks.tap(detail.window.decorView, "1 Image")
        val list = Tasks.next(detail)
        // Thumbnails appear only after loading, so the test waits for one.
        Tasks.until { photos(list).isNotEmpty() }
        Tasks.click(photos(list).single())
        val photo = Tasks.next(list)
        assertTrue(photo is PhotoViewActivity)
        // The progress bar is hidden once the full image has loaded.
        Tasks.until { photo.findViewById<View>(R.id.progressBar)!!.visibility == View.GONE }
        shadowOf(photo).clickMenuItem(R.id.action_save)
        // Save first asks for storage permission; the request is captured, granted, and its result
        // delivered by hand as the system would.
        val asked = shadowOf(photo).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        shadowOf(photo.application).grantPermissions(*asked.requestedPermissions)
        photo.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        Tasks.until { ShadowToast.getTextOfLatestToast()?.startsWith("Photo saved in ") == true }
        // The toast ends with the saved file's path, which is checked to exist and be non-empty.
        val saved = File(ShadowToast.getTextOfLatestToast().removePrefix("Photo saved in "))
        assertTrue(saved.isFile && saved.length() > 0)
    }

    /** The failures on these paths: an attachment gone from the server, and a photo that cannot be written. */
    @Test
    fun attachmentGoneAndSaveFailureAreShown() {
        Tasks.signIn()
        val task = Tasks.task()
        val document = attach(task, "plan.pdf", "document", "%PDF-1.4 plan".toByteArray())
        attach(task, "chart.png", "image", png())
        val detail = Tasks.openDetail(task["id"])
        Tasks.tap(detail.window.decorView, "1 Document")
        val list = Tasks.next(detail)
        // Removed after the list has loaded, so the row is still shown but the server no longer
        // has it.
        store.table("attachments").remove(document)
        Tasks.tap(list.window.decorView, "plan.pdf")
        Tasks.until { Tasks.texts(list).contains("Attachment not found") }

        // Granting up front lets Save write at once, with no permission request.
        shadowOf(detail.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The image's thumbnail in the detail's log row opens the same photo screen.
        Tasks.until { photos(detail).isNotEmpty() }
        Tasks.click(photos(detail).single())
        val photo = Tasks.next(detail)
        shadowOf(photo).clickMenuItem(R.id.action_save)
        Tasks.until { ShadowToast.getTextOfLatestToast()?.startsWith("Photo saved in ") == true }
        // The folder of saved photos is taken by a file, so the next photo cannot be written.
        File(ShadowToast.getTextOfLatestToast().removePrefix("Photo saved in ")).parentFile!!.apply { deleteRecursively(); writeText("") }
        shadowOf(photo).clickMenuItem(R.id.action_save)
        Tasks.until { ShadowToast.getTextOfLatestToast() == "Save Photo Fail" }
    }
}
