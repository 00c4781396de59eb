package app.levels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.galsarex.mathquiz.LevelDatabase
import com.galsarex.mathquiz.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

/**
 * Fills the levels grid with the 140 level numbers. Each cell shows whether its level is locked,
 * available or completed, as read from the database when the screen opens.
 */
class LevelsAdapter(@JvmField val context: AppCompatActivity) : BaseAdapter() {
    @JvmField val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    private var levels: List<Level> = emptyList()

    init {
        // The database is read on the IO dispatcher, but levels is only assigned on Main, where
        // getView reads it.
        context.lifecycleScope.launch(Dispatchers.IO) {
            val stored = LevelDatabase.getInstance(context).levelDao().getAll()
            withContext(Dispatchers.Main) {
                // The list is replaced and the grid is redrawn together on the main thread, so
                // getView never sees a half-loaded state.
                levels = stored
                notifyDataSetChanged()
            }
        }
    }

    /**
     * There are always 140 cells, however many rows are stored. A position without a row shows as
     * locked.
     */
    override fun getCount() = 140

    override fun getItem(position: Int): Any? = levels.getOrNull(position)

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cell = (convertView ?: LayoutInflater.from(context).inflate(R.layout.level_item, parent, false)) as TextView
        // Rows are in ID order, so position N holds level N + 1; until they are read every level
        // shows as locked.
        val level = levels.getOrNull(position)
        // The flag is boxed so the same value can be handed to the click listener below.
        val available = Ref.BooleanRef()
        available.element = level?.isAvailable == true
        cell.text = (position + 1).toString()
        cell.setBackgroundResource(
            when {
                // Completed is checked first, so a completed level never shows the available
                // background.
                level?.isCompleted == true -> R.drawable.level_cell_completed
                available.element -> R.drawable.level_cell_available
                else -> R.drawable.level_cell_locked
            }
        )
        cell.setOnClickListener(LevelSelectListener(available, this, position))
        return cell
    }
}
