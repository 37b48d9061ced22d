/*
 * Shows a matrix question as a RecyclerView list driven by a MatrixQuestionRecyclerViewAdapter.
 * setData builds the adapter from the question code and the row and column maps. The view and the
 * adapter share one answers map, and each change is reported to the interactor.
 */
package com.fenlevio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlevio.core.R
import com.fenlevio.core.ui.adapters.MatrixQuestionRecyclerViewAdapter
import com.fenlevio.core.viewmodels.QuestionItemViewModel

class MatrixView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var questionInteractor: QuestionItemViewModel.QuestionInteractor? = null

    /**
     * The setter also hands the new map to the current adapter, so the adapter sees answers
     * assigned either before or after setData.
     */
    var answers: MutableMap<String, String> = mutableMapOf()
        set(value) {
            field = value
            adapter?.answers = value
        }

    var adapter: MatrixQuestionRecyclerViewAdapter? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_matrix, this, true)
    }

    fun setData(questionCode: String, rows: Map<String, String>, columns: Map<String, String>) {
        adapter =
            MatrixQuestionRecyclerViewAdapter(questionCode, rows, columns, questionInteractor!!)
        adapter?.answers = answers
        adapter?.setOnValueChangeListener { rowCode, value ->
            answers[rowCode] = value
            questionInteractor?.onAnswerHasChanged(questionCode, answers)
        }

        with(findViewById<RecyclerView>(R.id.matrix_recycler_view)) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@MatrixView.adapter
        }
    }
}
