/*
 * Metric settings as constants: roll-up mode strings with a source-only StringDef, and integer
 * metric ids with an IntDef. MetricType maps each enum entry to one of those ids through
 * IMetric.metricId, so code can move from the enum to the stored int.
 */
package co.norrilin.performance.constant

import android.support.annotation.IntDef
import android.support.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object MetricConstant {
    /**
     * AUTO and NO_METRIC_STRING are declared in this object but are not in either annotation's
     * accepted list.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(AVERAGE, WEIGHTED_AVERAGE, DISABLED, ALL_STRING)
    annotation class MetricAutoSums

    const val AVERAGE = "average"
    const val WEIGHTED_AVERAGE = "weighted_average"
    const val DISABLED = "disabled"
    const val AUTO = "auto"
    const val ALL_STRING = "all"

    const val NO_METRIC = -1
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(NO_METRIC, USD, PERCENTAGE, UNITS, POINTS)
    annotation class Metric

    interface IMetric {
        val metricId: Int
    }

    /**
     * MetricType.CURRENCY.metricId is USD, 1, and NO_METRIC gives -1. Enum ordinals (0 to 4) do
     * not match these ids, so store metricId rather than the ordinal.
     */
    enum class MetricType: IMetric {
        CURRENCY {
            override val metricId: Int
                get() = USD
        },
        PERCENTAGE {
            // Qualified because, inside the PERCENTAGE entry, the bare name would resolve to the
            // enum entry rather than the Int constant.
            override val metricId: Int
                get() = MetricConstant.PERCENTAGE
        },
        UNITS {
            override val metricId: Int
                get() = MetricConstant.UNITS
        },
        POINTS {
            override val metricId: Int
                get() = MetricConstant.POINTS
        },
        NO_METRIC {
            override val metricId: Int
                get() = MetricConstant.NO_METRIC
        }
    }

    const val NO_METRIC_STRING = "no_metric"
    const val USD = 1
    const val PERCENTAGE = 2
    const val UNITS = 3
    const val POINTS = 4
}
