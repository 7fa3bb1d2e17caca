/*
 * Drives a skill review wizard. skillName follows skills picked elsewhere, which arrive as
 * SelectSkillEvent on the bus, and every change to it is rebroadcast as a StringEvent. showComment
 * is set from whether a name is present. loadData and loadDataFeedback run the same suggestion
 * query and shuffle the result. They differ only in which callback receives it, so the matching
 * callback must be set before a load is started. onCleared disposes both subscriptions.
 */
package co.norrilin.performance.viewmodel.skill

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils

import co.norrilin.performance.event.SelectSkillEvent
import co.norrilin.performance.event.StringEvent
import co.norrilin.performance.models.item.SkillSuggestionItem
import co.norrilin.performance.provider.CommonProvider
import co.norrilin.performance.util.PrefShareUtil
import co.norrilin.performance.util.RxBus
import co.norrilin.performance.util.RxUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Collections

class SkillReviewWizardViewModel : ViewModel() {
  /**
   * Each callback gets the shuffled suggestions, or an empty list if the request fails; while a
   * callback is null, its results are dropped.
   */
  var onSuccess: ((ArrayList<SkillSuggestionItem>) -> Unit)? = null
  var onSuccessFeedback: ((ArrayList<SkillSuggestionItem>) -> Unit)? = null

  /**
   * Holds whichever load call ran last; it is disposed in onCleared.
   */
  private var subscription: Disposable? = null
  private var subscriptionBus: Disposable? = null

  var stepTitle: ObservableField<String> = ObservableField()

  var question: ObservableField<String> = ObservableField()
  var comment: ObservableField<String> = ObservableField()
  var skillName: ObservableField<String> = ObservableField()
  var showComment: ObservableBoolean = ObservableBoolean()

  init {
    initSubscriptionBus()
    // Fires on every skillName change, including those made by the bus handler. Each change is
    // re-sent as a StringEvent, and showComment becomes true for any non-empty name.
    RxUtil.toObservable(skillName)
        .subscribe(Consumer {
          RxBus.default.send(StringEvent(it))
          showComment.set(!TextUtils.isEmpty(it))
        }, Consumer {
          it.printStackTrace()
        })
  }

  private fun initSubscriptionBus() {
    subscriptionBus = RxBus.default.toObservables().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer {
          when (it) {
            is SelectSkillEvent -> {
              // A null skill becomes an empty string; through the observer set up in init, that
              // hides the comment.
              skillName.set(it.skill ?: "")
            }
          }
        }, Consumer {
          it.printStackTrace()
        })
  }

  fun loadData(ownersId: IntArray?) {
    // Owners only narrow the suggestions when adding new skills is explicitly disallowed
    subscription = CommonProvider.getSkillsSuggestion(null, "", false, if (PrefShareUtil.config.allowAddSkill != false) null else ownersId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer {
          // Shuffles the received list in place, so the suggestion order differs between loads.
          Collections.shuffle(it)
          onSuccess?.let { it1 -> it1(it) }
        }, Consumer {
          it.printStackTrace()
          // A failure still invokes the callback, with an empty list, so the caller sees it the
          // same as having no suggestions.
          onSuccess?.let { it1 -> it1(ArrayList()) }
        })
  }

  fun loadDataFeedback(ownersId: IntArray?) {
    subscription = CommonProvider.getSkillsSuggestion(null, "", false, if (PrefShareUtil.config.allowAddSkill != false) null else ownersId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer {
          // Same in-place shuffle as loadData; only the receiving callback differs.
          Collections.shuffle(it)
          onSuccessFeedback?.let { it1 -> it1(it) }
        }, Consumer {
          it.printStackTrace()
          onSuccessFeedback?.let { it1 -> it1(ArrayList()) }
        })
  }

  override fun onCleared() {
    super.onCleared()
    subscriptionBus?.let {
      if (!it.isDisposed)
        it.dispose()
    }
    subscription?.let {
      if (!it.isDisposed)
        it.dispose()
    }
    // Cleared after disposal, so no reference to a finished subscription is kept.
    subscriptionBus = null
    subscription = null
  }
}
