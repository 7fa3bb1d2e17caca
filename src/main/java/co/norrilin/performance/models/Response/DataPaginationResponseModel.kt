package co.norrilin.performance.models.Response

import com.google.gson.annotations.SerializedName

/**
 * The envelope of a paged answer: one page of items under "data" and, under "pagination", where
 * the next page starts. The setters return this model so that a page can be rebuilt in one
 * expression.
 */
class DataPaginationResponseModel<T>(data: ArrayList<T>? = null, pagination: PaginationResponseModel? = null) {

    @SerializedName("data")
    var data: ArrayList<T>? = data
        private set
    @SerializedName("pagination")
    var pagination: PaginationResponseModel? = pagination
        private set

    fun setData(data: ArrayList<T>?): DataPaginationResponseModel<T> {
        this.data = data
        return this
    }

    fun setPagination(pagination: PaginationResponseModel?): DataPaginationResponseModel<T> {
        this.pagination = pagination
        return this
    }

    /**
     * next is null on the last page; one made with no argument therefore means "no more pages".
     */
    class PaginationResponseModel(
            @SerializedName("next")
            val next: NextResponseModel? = null)

    /**
     * olderThan is the cursor a caller sends back as older_than to load the following page.
     */
    class NextResponseModel(
            @SerializedName("older_than")
            val olderThan: Int? = null)
}
