/*
 * Checks the player's answer when the answer control is tapped, compares it with the activity's
 * solution, and logs the result to Firebase Analytics. On a match it saves the hint and
 * explanation flags in the background. For any level other than 140 it also marks the level
 * completed and opens QuizActivity for the next level; at 140 it shows a closing dialog instead.
 * On a mismatch it starts a cross-fade on the answer background and clears the entry.
 */
package app.levels

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope

import com.galsarex.mathquiz.QuizActivity
import com.galsarex.mathquiz.R
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

/**
 * The hint and explanation flags are Ref.BooleanRef holders, so changes made after this listener
 * is built are still seen when saveFlags reads them on a correct answer.
 */
class AnswerClickListener(private val activity: QuizActivity, private val level: Int, private val hintFlag: Ref.BooleanRef, private val explanationFlag: Ref.BooleanRef): View.OnClickListener {
    override fun onClick(v: View?) {
        // Check the selected answer
        val answer = activity.answer.text as String
        // Matching is exact string equality, so a value with extra spaces fails; the log wraps
        // both values in quotes to make such spaces visible.
        Log.d("CHECK", "Answer: \"${answer}\" Solution: \"${activity.solution}\"")
        if (answer == activity.solution) {
            activity.firebaseAnalytics.logEvent("correct_answer", Bundle().apply {
                putString(FirebaseAnalytics.Param.LEVEL, level.toString())})

            activity.answer.background = AppCompatResources.getDrawable(activity, R.drawable.correct_button)
            // saveFlags runs on the IO dispatcher and nothing waits for it, so the navigation
            // below can begin before the flags are stored.
            activity.lifecycleScope.`launch`(Dispatchers.IO) {
                saveFlags(activity, level, hintFlag, explanationFlag)
            }
            // Move to the next level
            if (level != 140) {
                // Completion is written in a separate coroutine, also not awaited, so the next
                // screen may open before this write finishes.
                activity.lifecycleScope.`launch`(Dispatchers.IO) {
                    markLevelCompleted(activity, level)
                }
                val nextQuestionIntent = Intent(activity, QuizActivity::class.java).apply {
                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing
                    // QuizActivity in the task instead of adding another copy on top.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The next level number is passed as the "Level" extra, so answering level 7
                    // correctly opens level 8.
                    putExtra("Level", level + 1)
                }
                activity.startActivity(nextQuestionIntent)
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                activity.firebaseAnalytics.logEvent("game_over", Bundle().apply {  })
                val dialog: Dialog = Dialog(activity)
                dialog.setContentView(com.galsarex.mathquiz.R.layout.info_dialog)
                // A transparent window background lets the dialog layout's own background shape
                // show without the default frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Taps outside the dialog do not close it, so the player has to use the rate
                // button or the menu text.
                dialog.setCanceledOnTouchOutside(false)
                // Update the dialog text using the dialog as the view references
                val dialogTitleTextView: TextView = dialog.findViewById(com.galsarex.mathquiz.R.id.info_title)
                val rateButton: Button = dialog.findViewById(com.galsarex.mathquiz.R.id.rate_button)
                val dialogTextView: TextView = dialog.findViewById(com.galsarex.mathquiz.R.id.subtitle)
                // The view with the privacy_policy id shows the closing text here and also acts as
                // the way back to the main menu.
                val futureLevelTextView: TextView = dialog.findViewById(com.galsarex.mathquiz.R.id.privacy_policy)
                // The three strings are looked up by resource name at runtime rather than through
                // generated R constants.
                val subtitleId: Int = activity.resources.getIdentifier("end_speech", "string", activity.packageName)
                val dialog_title_id: Int = activity.resources.getIdentifier("congratulations", "string", activity.packageName)
                val privacy_policy_id: Int = activity.resources.getIdentifier("end_text", "string", activity.packageName)
                val subtitle = activity.getString(subtitleId)
                val dialog_title = activity.getString(dialog_title_id)
                val privacy_policy = activity.getString(privacy_policy_id)
                dialogTextView.text = subtitle
                dialogTitleTextView.text = dialog_title
                futureLevelTextView.text = privacy_policy
                rateButton.setOnClickListener(RateAppListener2(activity))
                // GoToMainMenuListener receives the dialog as well as the activity.
                futureLevelTextView.setOnClickListener(GoToMainMenuListener(activity, dialog))
                dialog.show()
            }
        } else {
            activity.firebaseAnalytics.logEvent("wrong_answer", Bundle().apply {
                putString(FirebaseAnalytics.Param.LEVEL, level.toString())})
            // The wrong-answer feedback uses the activity's shared TransitionDrawable, with
            // cross-fading enabled, and animates over 1200 ms.
            activity.answer.background = activity.transitionDrawable
            activity.transitionDrawable.isCrossFadeEnabled = true
            activity.transitionDrawable.startTransition(1200)
            // Clearing the text means the next check starts from an empty answer.
            activity.answer.text = ""
        }
    }
}
