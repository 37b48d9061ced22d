/*
 * Shows a matrix question as a list with one row per entry of rows, each row holding a radio group
 * built from columns at bind time. Saved choices come in through answers, and a new pick reaches
 * the listener given to setOnValueChangeListener as (row key, column key).
 */
package com.fenlevio.core.ui.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import com.fenlevio.core.R
import com.fenlevio.core.viewmodels.QuestionItemViewModel

class MatrixQuestionRecyclerViewAdapter(val questionCode: String, val rows: Map<String, String>, val columns: Map<String, String>, val questionInteractor: QuestionItemViewModel.QuestionInteractor) :
    RecyclerView.Adapter<MatrixQuestionRecyclerViewAdapter.ViewHolder>() {
    private var onValueChangeListener: ((String, String) -> Unit)? = null

    /**
     * Compared with != so setting an equal map again causes no full rebind; a different map
     * rebinds every row.
     */
    var answers: Map<String, String>? = null
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_matrix_question_recycler_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Key and title are both taken by position, e.g. rows {"r1":"Row 1","r2":"Row 2"} binds
        // position 1 to "r2" and "Row 2".
        val key = rows.keys.toList()[position]
        holder.rowTitleTextView.text = Html.fromHtml(rows.values.toList()[position], Html.FROM_HTML_MODE_COMPACT)
        // A rebound holder still has the previous binding's buttons.
        holder.radioGroup.setOnCheckedChangeListener(null)
        holder.radioGroup.removeAllViews()
        var i = 0;
        for (column in columns.keys) {
            val button = AppCompatRadioButton(holder.itemView.context)
            // The tag holds the column key, which the checked-change listener reads back as the
            // choice.
            button.tag = column
            button.text = columns[column]
            button.isChecked = false
            holder.radioGroup.addView(button)

            // Check previous answer
            answers?.let { answers ->
                if (answers.containsKey(key)) {
                    if (answers[key] == column) {
                        // i counts buttons added so far, so child i is the button just added; with
                        // answers {"r2":"b"} and columns {"a","b"}, row "r2" checks child 1.
                        val radioButton = holder.radioGroup.getChildAt(i)
                        (radioButton as RadioButton).isChecked = true
                    }
                }
            }
            i++
        }

        // Set only after the buttons are built and prechecked, so restoring a saved answer is not
        // reported as a new choice; RadioGroup gives each added button an id, which checkedId
        // refers to.
        holder.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedChoice = group.findViewById<View>(checkedId)
            if (selectedChoice != null) {
                val choiceKey = selectedChoice.tag
                if (choiceKey != null) {
                    onValueChangeListener?.invoke(rows.keys.toList()[position], choiceKey as String)
                }
            }
        }
    }

    fun setOnValueChangeListener(listener: (String, String) -> Unit) {
        onValueChangeListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowTitleTextView: TextView = itemView.findViewById(R.id.row_title_text_view)
        val radioGroup: RadioGroup = itemView.findViewById(R.id.radio_group)
    }
}
