/*
 * Runs one quiz level: it reads the level number from the launching intent, shows that level's
 * title and image, and builds a typed answer from an on-screen keypad. The level's solution and
 * hint and explanation flags come from the level database on an IO coroutine. Enter and Help stay
 * disabled until the query returns on the main thread and stores these values in the fields and in
 * the shared boolean boxes the click listeners were given. onCreate also starts mobile ads setup,
 * loads a rewarded ad and installs a full-screen callback that clears the stored ad when it is
 * dismissed or fails to show. showHelpDialog renders either the hint or the explanation with the
 * solution from those fields.
 */
package com.galsarex.mathquiz

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope

import app.levels.AnswerClickListener
import app.levels.AnswerNineListener
import app.levels.ClearAnswerListener
import app.levels.DialogDismissListener
import app.levels.EmptyCallbackListener
import app.levels.HelpDialogListener
import app.levels.Keypad0Listener
import app.levels.Keypad1Listener
import app.levels.Keypad2Listener
import app.levels.Keypad3Listener
import app.levels.Keypad4Listener
import app.levels.Keypad5Listener
import app.levels.Keypad6Listener
import app.levels.Keypad7Listener
import app.levels.Keypad8Listener
import app.levels.OpenLevelsListener

import ads.AdRequest
import ads.AdError
import ads.FullScreenContentCallback
import ads.LoadAdError

import app.measurement.ads.AdsInitializer
import app.measurement.ads.MeasurementTask

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import j2.m2_2
import j2.n_2

import j3.bz
import j3.gr
import j3.j70
import j3.s70
import j3.wp

import java.util.Objects

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rewarded.RewardedAd
import rewarded.RewardedAdLoadCallback

class QuizActivity : AppCompatActivity() {

   /**
    * Empty until the database query sets it on the main thread; showHelpDialog shows it only when
    * it is not showing a hint.
    */
   public lateinit var solution: String
   /**
    * Loaded by resource name in onCreate, so level 3 reads hint3 and explanation3; both feed the
    * help dialog.
    */
   public lateinit var hint: String
   public lateinit var explanation: String
   public lateinit var answer: TextView
   public lateinit var title: TextView
   public lateinit var image: ImageView
   public lateinit var transitionDrawable: TransitionDrawable
   /**
    * Set by the load callback and reset to null on load failure, dismissal or a failed show, so
    * null means no ad is ready.
    */
   @JvmField public var rewardedAd: RewardedAd? = null
   @JvmField public var fullScreenCallback: FullScreenContentCallback? = null
   public lateinit var firebaseAnalytics: FirebaseAnalytics

   companion object {
      const val DEFAULT_VALUE = 0
   }
   /**
    * Created on first access, which happens inside the IO coroutine in onCreate, so this class
    * does not open the database on the main thread.
    */
   private val databaseLazy by lazy { LevelDatabase.getInstance(this).levelDao() }
   private fun getDao(activity: QuizActivity) = activity.databaseLazy
   @JvmField public var tag = "QuizActivity"

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_quiz)

      // Initializing views
      answer = findViewById(R.id.answer)
      title = findViewById(R.id.title)
      image = findViewById(R.id.image)
      val but0 = findViewById<Button>(R.id.but0)
      val but1 = findViewById<Button>(R.id.but1)
      val but2 = findViewById<Button>(R.id.but2)
      val but3 = findViewById<Button>(R.id.but3)
      val but4 = findViewById<Button>(R.id.but4)
      val but5 = findViewById<Button>(R.id.but5)
      val but6 = findViewById<Button>(R.id.but6)
      val but7 = findViewById<Button>(R.id.but7)
      val but8 = findViewById<Button>(R.id.but8)
      val but9 = findViewById<Button>(R.id.but9)
      val butEnter = findViewById<Button>(R.id.but_enter)
      val butDelete = findViewById<Button>(R.id.but_delete)
      val backButton = findViewById<Button>(R.id.back_button)
      val butHelp = findViewById<Button>(R.id.but_help)
      transitionDrawable = AppCompatResources.getDrawable(this, R.drawable.transition_text) as TransitionDrawable

      // Mobile ads initialization
      val initListener = EmptyCallbackListener.INSTANCE
      val adsSettingManager = AdsInitializer.b()
      var startInitialization = false
      // Under the lock on a, exactly one of three branches runs. Only the middle one sets c and
      // requests the start-up work below; a caller that finds c already set only queues its
      // listener.
      synchronized(adsSettingManager.a) {
         if (adsSettingManager.c) {
            adsSettingManager.b.add(initListener)
         } else if (!adsSettingManager.d) {
            adsSettingManager.c = true
            adsSettingManager.b.add(initListener)
            startInitialization = true
         } else {
            adsSettingManager.a()
         }
      }
      // This block runs outside the first lock, under the lock on e. Two flag checks hand
      // MeasurementTask to j70.a or j70.b; otherwise initialize runs on the thread that called
      // onCreate.
      if (startInitialization) {
         synchronized(adsSettingManager.e) {
            try {
               adsSettingManager.e(this)
               adsSettingManager.f.t0(m2_2(adsSettingManager))
               adsSettingManager.f.G0(bz())
               Objects.requireNonNull(adsSettingManager.g)
               Objects.requireNonNull(adsSettingManager.g)
            } catch (e: RemoteException) {
               s70.h("MobileAdsSettingManager initialization failed", e)
            }
            wp.c(this)
            if (gr.a.f() as Boolean && n_2.d.c.a(wp.H7) as Boolean) {
               s70.b("Initializing on bg thread")
               j70.a.execute(MeasurementTask(adsSettingManager, this))
            } else if (gr.b.f() as Boolean && n_2.d.c.a(wp.H7) as Boolean) {
               j70.b.execute(MeasurementTask(adsSettingManager, this))
            } else {
               s70.b("Initializing on calling thread")
               adsSettingManager.initialize(this)
            }
         }
      }

      // The same request is later handed to HelpDialogListener.
      val adRequest = AdRequest(AdRequest.a_2())
      RewardedAd.load(this, adRequest, object : RewardedAdLoadCallback() {
         override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d(tag, adError.toString())
            rewardedAd = null
         }

         // The parameter shadows the field, so the field is written through this@QuizActivity, and
         // each newly loaded ad gets the full-screen callback set below.
         override fun onAdLoaded(rewardedAd: Any) {
            Log.d(tag, "Ad was loaded.")
            this@QuizActivity.rewardedAd = rewardedAd as RewardedAd
            rewardedAd.setFullScreenContentCallback(fullScreenCallback)
         }
      })

      // The rewarded ad loads asynchronously, so on a fresh start it is still null here; each load
      // callback attaches these callbacks to the ad it stores.
      fullScreenCallback = object : FullScreenContentCallback() {
         override fun onAdClicked() {
            Log.d(tag, "Ad was clicked.")
         }

         override fun onAdDismissedFullScreenContent() {
            Log.d(tag, "Ad dismissed fullscreen content.")
            // Clearing the reference after dismissal keeps an ad that was already shown from being
            // shown again through this field.
            rewardedAd = null
         }

         override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.e(tag, "Ad failed to show fullscreen content.")
            rewardedAd = null
         }

         override fun onAdImpression() {
            Log.d(tag, "Ad recorded an impression.")
         }

         override fun onAdShowedFullScreenContent() {
            Log.d(tag, "Ad showed fullscreen content.")
         }

      }
      rewardedAd?.setFullScreenContentCallback(fullScreenCallback)
      //Google analytics
      firebaseAnalytics = Firebase.analytics
      //Level from intent
      val level = intent.getIntExtra("Level", DEFAULT_VALUE)
      //Set title and image
      title.text = "${getString(this.resources.getIdentifier("level_title", "string", this.packageName))} $level"
      val img = "level$level"
      // Image drawables follow the levelN pattern, for example level5 for level 5, and are set as
      // the view background.
      val imageId = resources.getIdentifier(img, "drawable", packageName)
      image.background = AppCompatResources.getDrawable(this, imageId)
      //Set help strings based on level
      val hintString = "hint$level"
      val hintId = resources.getIdentifier(hintString, "string", this.packageName)
      val explanationString = "explanation$level"
      val explanationId = resources.getIdentifier(explanationString, "string", this.packageName)
      // These boxes are handed to the Enter and Help listeners now and filled later by the query,
      // so the listeners and the coroutine share the same objects.
      val hasHint = Ref.BooleanRef()
      val hasExplanation = Ref.BooleanRef()
      solution = ""
      hint = getString(hintId)
      explanation = getString(explanationId)
      //Getting the level solution, hint and explanation
      // Enter and help wait for the query, so they never see an empty solution or unread flags.
      butEnter.isEnabled = false
      butHelp.isEnabled = false
      lifecycleScope.launch(Dispatchers.IO) {
         try {
            // Each row is fetched by index level - 1, so level 1 maps to the first row; the values
            // are stored on the main thread, where the listeners read them.
            val row = getDao(this@QuizActivity).getAll()[level - 1]
            withContext(Dispatchers.Main) {
               solution = row.solution
               hasHint.element = row.hasHint
               hasExplanation.element = row.hasExplanation
               butEnter.isEnabled = true
               butHelp.isEnabled = true
            }
         } catch (e: Exception) {
            withContext(Dispatchers.Main) {
               Toast.makeText(this@QuizActivity, "An error occurred", Toast.LENGTH_SHORT).show()
               finish()
            }
         }
      }
      butEnter.setOnClickListener(AnswerClickListener(this, level, hasHint, hasExplanation))
      butDelete.setOnClickListener(ClearAnswerListener(this))
      butHelp.setOnClickListener(HelpDialogListener(this, level, hasHint, adRequest, hasExplanation))
      backButton.setOnClickListener(OpenLevelsListener(this))
      but0.setOnClickListener(Keypad0Listener(this))
      but1.setOnClickListener(Keypad1Listener(this))
      but2.setOnClickListener(Keypad2Listener(this))
      but3.setOnClickListener(Keypad3Listener(this))
      but4.setOnClickListener(Keypad4Listener(this))
      but5.setOnClickListener(Keypad5Listener(this))
      but6.setOnClickListener(Keypad6Listener(this))
      but7.setOnClickListener(Keypad7Listener(this))
      but8.setOnClickListener(Keypad8Listener(this))
      but9.setOnClickListener(AnswerNineListener(this))
   }

   fun appendDigit(digit: String) {
      // Concatenates onto the current text, so "12" plus "3" gives "123", then logs the digit as
      // the number parameter of a number_pressed event.
      answer.text = (answer.text as String) + digit
      val bundle = Bundle()
      bundle.putString("number", digit)
      firebaseAnalytics.logEvent("number_pressed", bundle)
   }

   /**
    * Does not call super. It brings LevelsActivity forward with CLEAR_TOP, which removes this
    * activity when LevelsActivity is already below it in the task, and fades between the two
    * screens.
    */
   public override fun onBackPressed() {
      val intent = Intent(this, LevelsActivity::class.java)
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivity(intent)
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
   }

   /**
    * With showHint true, the dialog shows the hint and a blank solution line; with false, it shows
    * the explanation and the database solution. The locals shadow the fields, so fields are read
    * as hint, this.explanation and this.solution.
    */
   fun showHelpDialog(showHint: Boolean) {
      val dialog = Dialog(this@QuizActivity)
      dialog.setContentView(R.layout.reward_dialog)
      // A transparent window background and a full-width, content-height window let the
      // reward_dialog layout define the dialog's visible shape.
      dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      val helpType = dialog.findViewById<TextView>(R.id.help_type)
      val explanationTv = dialog.findViewById<TextView>(R.id.explanation)
      val solutionValue = dialog.findViewById<TextView>(R.id.solution_value)
      val close = dialog.findViewById<TextView>(R.id.close_text)
      val explanation: String
      val solution: String
      if (showHint) {
         helpType.text = getString(R.string.hint_title)
         explanation = hint
         solution = ""
      } else {
         helpType.text = getString(R.string.solution_title)
         explanation = this.explanation
         solution = this.solution
      }
      explanationTv.text = explanation
      solutionValue.text = solution
      // Close is wired to DialogDismissListener, which is given this dialog instance.
      close.setOnClickListener(DialogDismissListener(dialog))
      dialog.show()
   }
}
