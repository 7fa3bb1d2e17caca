package co.norrilin.performance.event

import android.graphics.Bitmap

import co.norrilin.performance.models.Request.MetaMentionRequestBody

import java.util.ArrayList

/**
 * A written comment on its way to the screen that posts it. image, imageName and fileTimestamp are
 * null for a text-only comment.
 */
class CommentEvent(
        val taskId: Int?,
        val comment: String?,
        val imageName: String?,
        val image: Bitmap?,
        val fileTimestamp: String?,
        val mention: ArrayList<MetaMentionRequestBody>?
)
