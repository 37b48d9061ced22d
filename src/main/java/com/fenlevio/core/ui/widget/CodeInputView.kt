/*
 * Shows a six-cell code entry in which one EditText holds the typed text and six cell views mirror
 * its characters, one per cell. Tapping any cell focuses that EditText and asks the input method
 * to show the soft keyboard. After each text change the whole text first goes to the registered
 * listener. The cells are then cleared and reset to the normal background, the characters are
 * written in order, and the cell for the next character is highlighted. setState paints every cell
 * with an error or normal background, but the next text change repaints them.
 */
package com.fenlevio.core.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.fenlevio.core.R

class CodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Holds the actual code text; the six cells below only display it and never receive input
     * themselves.
     */
    private val edit_text: EditText
    private val first_digit_field_view: CodeInputCellView
    private val second_digit_field_view: CodeInputCellView
    private val third_digit_field_view: CodeInputCellView
    private val fourth_digit_field_view: CodeInputCellView
    private val fifth_digit_field_view: CodeInputCellView
    private val sixth_digit_field_view: CodeInputCellView

    /**
     * Set through setOnChangeListener; while null, text changes still update the cells but nobody
     * is notified.
     */
    private var onCodeChange: ((String) -> Unit)? = null

    /**
     * Records the last value passed to setState.
     */
    private var state: State? = null

    init {
        // Attaching to this layout has to happen before the findViewById lookups below, since they
        // search this view's children.
        LayoutInflater.from(context).inflate(R.layout.view_code_input, this, true)

        edit_text = findViewById(R.id.edit_text)

        first_digit_field_view = findViewById(R.id.first_digit_field_view)
        second_digit_field_view = findViewById(R.id.second_digit_field_view)
        third_digit_field_view = findViewById(R.id.third_digit_field_view)
        fourth_digit_field_view = findViewById(R.id.fourth_digit_field_view)
        fifth_digit_field_view = findViewById(R.id.fifth_digit_field_view)
        sixth_digit_field_view = findViewById(R.id.sixth_digit_field_view)

        // All six cell handlers are the same, so a tap anywhere in the row moves input to the
        // single EditText regardless of which cell was touched.
        first_digit_field_view?.onClick {
            edit_text.requestFocus()
            // SHOW_IMPLICIT asks for the keyboard only as a hint, so the input method may decline
            // to show it.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(edit_text, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        second_digit_field_view?.onClick {
            edit_text.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(edit_text, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        third_digit_field_view?.onClick {
            edit_text.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(edit_text, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        fourth_digit_field_view?.onClick {
            edit_text.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(edit_text, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        fifth_digit_field_view?.onClick {
            edit_text.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(edit_text, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        sixth_digit_field_view?.onClick {
            edit_text.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            if (imm != null) {
                imm.showSoftInput(edit_text, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Focus is taken at construction so typed characters reach the EditText without a first
        // tap.
        edit_text?.requestFocus()

        edit_text?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The listener runs before the cells are repainted and receives the full text,
                // including any characters past the sixth.
                onCodeChange?.invoke(s.toString())

                // Every cell is cleared first because the text can shrink: going from "123" to
                // "12" must empty the third cell, which the loop below would not touch.
                first_digit_field_view?.setValue("")
                second_digit_field_view?.setValue("")
                third_digit_field_view?.setValue("")
                fourth_digit_field_view?.setValue("")
                fifth_digit_field_view?.setValue("")
                sixth_digit_field_view?.setValue("")

                // Resetting every background leaves exactly one highlighted cell afterwards and
                // also removes an error look set by setState.
                first_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                second_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                third_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                fourth_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                fifth_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                sixth_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )

                // Indices 0 to 5 fill the six cells in order; for "4821" the first four cells show
                // 4, 8, 2, 1 and the last two stay empty.
                for (i in 0..s!!.length - 1) {
                    // Indices from 6 up match no branch, so characters beyond the sixth are never
                    // displayed.
                    when (i) {
                        0 -> {
                            first_digit_field_view.setValue(s[i].toString())
                        }
                        1 -> {
                            second_digit_field_view.setValue(s[i].toString())
                        }
                        2 -> {
                            third_digit_field_view.setValue(s[i].toString())
                        }
                        3 -> {
                            fourth_digit_field_view.setValue(s[i].toString())
                        }
                        4 -> {
                            fifth_digit_field_view.setValue(s[i].toString())
                        }
                        5 -> {
                            sixth_digit_field_view.setValue(s[i].toString())
                        }
                    }
                }

                // Highlight the cell where the next digit goes; a full code keeps the last cell selected
                when (s.length) {
                    // An empty text highlights the first cell; lengths of 7 or more match no
                    // branch, so no cell is highlighted.
                    0 -> {
                        first_digit_field_view.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_selected_cell_input_cell_view
                        )
                    }
                    1 -> {
                        second_digit_field_view.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_selected_cell_input_cell_view
                        )
                    }
                    2 -> {
                        third_digit_field_view.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_selected_cell_input_cell_view
                        )
                    }
                    3 -> {
                        fourth_digit_field_view.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_selected_cell_input_cell_view
                        )
                    }
                    4 -> {
                        fifth_digit_field_view.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_selected_cell_input_cell_view
                        )
                    }
                    // Length 6 has no next cell, so the last cell stays highlighted; for length 5
                    // the sixth cell is the next one to fill.
                    5, 6 -> {
                        sixth_digit_field_view.background = ContextCompat.getDrawable(
                            context,
                            R.drawable.background_selected_cell_input_cell_view
                        )
                    }
                }

            }
        })
    }

    /**
     * Overrides only the backgrounds and leaves the shown digits as they are; the effect lasts
     * until the next text change resets and rehighlights the cells.
     */
    fun setState(state: State) {
        this.state = state

        when (state) {
            // Every cell gets the error background, which also replaces the highlight on the
            // current cell.
            State.Error -> {
                first_digit_field_view?.background =
                    context.resources.getDrawable(R.drawable.background_error_cell_input_cell_view)
                second_digit_field_view?.background =
                    context.resources.getDrawable(R.drawable.background_error_cell_input_cell_view)
                third_digit_field_view?.background =
                    context.resources.getDrawable(R.drawable.background_error_cell_input_cell_view)
                fourth_digit_field_view?.background =
                    context.resources.getDrawable(R.drawable.background_error_cell_input_cell_view)
                fifth_digit_field_view?.background =
                    context.resources.getDrawable(R.drawable.background_error_cell_input_cell_view)
                sixth_digit_field_view?.background =
                    context.resources.getDrawable(R.drawable.background_error_cell_input_cell_view)
            }
            // Normal paints every cell with the plain background and does not restore the
            // highlight on the next cell; that returns on the next edit.
            State.Normal -> {
                first_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                second_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                third_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                fourth_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                fifth_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
                sixth_digit_field_view?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.background_cell_input_cell_view
                )
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnChangeListener(onCodeChange: (String) -> Unit) {
        this.onCodeChange = onCodeChange
    }

    /**
     * Only two states exist, so the when in setState covers every case.
     */
    sealed class State {
        object Normal : State()
        object Error : State()
    }
}
