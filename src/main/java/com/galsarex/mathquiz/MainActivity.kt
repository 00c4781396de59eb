/*
 * Sets up the start screen and seeds the level database. It forces light mode, makes the store
 * link clickable, and connects the play and info buttons to their listeners. A coroutine on the IO
 * dispatcher then inserts one row for each level from 1 to 140, taking the solution from the
 * string resource named solution plus the level number. Afterwards it sets the available flag on
 * the entry at list index 120 when the entry at index 119 is completed.
 */
package com.galsarex.mathquiz

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope

import app.levels.InfoDialogListener
import app.levels.Level
import app.levels.PlayButtonListener

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    /**
     * The DAO is created lazily, so the first database access happens inside the IO coroutine
     * rather than during layout setup.
     */
    private val database by lazy { LevelDatabase.getInstance(this).levelDao() }
    lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // MODE_NIGHT_NO keeps the app in the light theme whatever the system setting is.
        val theme = AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.setDefaultNightMode(theme)

        val playButton = findViewById<Button>(R.id.play_button)
        val infoButton = findViewById<Button>(R.id.info_button)
        val link = findViewById<TextView>(R.id.store_link)
        link.movementMethod = LinkMovementMethod.getInstance()

        // This is assigned before the listeners are built, so they can use the activity's
        // analytics instance.
        firebaseAnalytics = Firebase.analytics

        val playButtonListener = PlayButtonListener(this)
        val infoDialogListener = InfoDialogListener(this)

        playButton.setOnClickListener(playButtonListener)
        infoButton.setOnClickListener(infoDialogListener)

        lifecycleScope.`launch`(Dispatchers.IO) {
            // Store every level with its solution; only the first level is created unlocked
            for (levelId in 1..140) {
                // The resource is found by name; for example, levelId 5 reads the string named
                // solution5.
                val solutionId = resources.getIdentifier("solution$levelId", "string", packageName)
                val solution = getString(solutionId)
                if (levelId == 1) {
                    // The arguments follow the order used in the update below: id, solution, hint,
                    // explanation, available, completed.
                    database.insert(Level(levelId, solution, false, false, true, false))
                }
                else {
                    database.insert(Level(levelId, solution, false, false, false, 28))
                }

            }
            try {
                val levels = database
                // Indexes 119 and 120 are positions in the list returned by getAll, not level ids,
                // and getAll is called again to fetch the second entry.
                if (levels.getAll()[119].isCompleted) {
                    // Unlock the level at index 120 once the one at index 119 is completed
                    val level = levels.getAll()[120]
                    // Every field is kept; only the available flag changes.
                    levels.update(
                        Level(
                            level.levelId,
                            level.solution,
                            level.hasHint,
                            level.hasExplanation,
                            true,
                            level.isCompleted
                        )
                    )
                }
            }
            catch (e: Exception) { }
        }
    }
}
