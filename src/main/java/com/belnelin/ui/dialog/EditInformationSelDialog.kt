/*
 * One dialog class serves several profile fields. onCreateDialog reads the select code and builds
 * a date picker, a text box or a list, and every answer goes to the one callback set through
 * onSelected. That callback has to be set before the dialog shows, since the default ignores the
 * value. The text form answers CANCELLED both from its cancel button and from onCancel. The date
 * and list forms send nothing when dismissed.
 */
package com.belnelin.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.belnelin.R
import com.belnelin.common.base.BaseDialogFragment

import java.util.Locale

/**
 * Picks one value of the profile editor: a date (yyyy-MM-dd), an entry of a list, or a text. The
 * argument "args_key_select" says which; a text starts from "args_key_input_content" with the hint
 * "args_key_input_hint", and a cancelled text answers [CANCELLED].
 */
class EditInformationSelDialog : BaseDialogFragment() {
    /**
     * The default does nothing, so a dialog shown without onSelected drops every answer.
     */
    private var onSelected: (String) -> Unit = {}

    /** [onSelected] gets the value picked. */
    fun onSelected(onSelected: (String) -> Unit): EditInformationSelDialog {
        this.onSelected = onSelected
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
        // requireArguments throws when the dialog has no arguments. A missing select key reads 0,
        // which matches no code and gives an empty list.
        when (val select = args.getInt(ARGS_KEY_SELECT)) {
            SELECT_BIRTHDAY -> {
                val picker = DatePicker(requireContext())
                // The date is sent only from the OK button; cancel has no listener and just closes
                // the dialog.
                builder.setView(picker).setPositiveButton(android.R.string.ok) { _, _ ->
                    onSelected(String.format(Locale.CHINA, "%04d-%02d-%02d",
                            picker.year, picker.month + 1, picker.dayOfMonth))
                }.setNegativeButton(android.R.string.cancel, null)
            }
            SELECT_INPUT -> {
                val input = EditText(requireContext())
                // A fixed id lets the view system save and restore the typed text when the dialog
                // is recreated.
                input.id = android.R.id.edit
                input.setText(args.getString(ARGS_KEY_INPUT_CONTENT))
                input.hint = args.getString(ARGS_KEY_INPUT_HINT)
                builder.setView(input)
                        .setPositiveButton(android.R.string.ok) { _, _ -> onSelected(input.text.toString()) }
                        .setNegativeButton(android.R.string.cancel) { _, _ -> onSelected(CANCELLED) }
            }
            else -> {
                val items = items(select)
                // The callback gets the entry's text, not its index; for height that is, for
                // example, "170".
                builder.setItems(items) { _, which -> onSelected(items[which]) }
            }
        }
        return builder.create()
    }

    /**
     * Back or a tap outside lands here rather than on a button, and only the text form reports it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (requireArguments().getInt(ARGS_KEY_SELECT) == SELECT_INPUT) onSelected(CANCELLED)
    }

    private fun items(select: Int): Array<String> = when (select) {
        // Heights 140 to 220 inclusive: 81 entries written as plain numbers.
        SELECT_HEIGHT -> (140..220).map { it.toString() }.toTypedArray()
        // Weights 35 to 120 inclusive: 86 entries.
        SELECT_WEIGHT -> (35..120).map { it.toString() }.toTypedArray()
        SELECT_EDUCATION -> resources.getStringArray(R.array.edit_info_education)
        SELECT_INCOME -> resources.getStringArray(R.array.edit_info_income)
        SELECT_TA_AGE -> resources.getStringArray(R.array.edit_info_ta_age)
        SELECT_TA_HEIGHT -> resources.getStringArray(R.array.edit_info_ta_height)
        SELECT_TA_WEIGHT -> resources.getStringArray(R.array.edit_info_ta_weight)
        SELECT_INDUSTRY -> resources.getStringArray(R.array.edit_info_industry)
        else -> arrayOf()
    }

    companion object {
        const val ARGS_KEY_SELECT = "args_key_select"
        const val ARGS_KEY_INPUT_CONTENT = "args_key_input_content"
        const val ARGS_KEY_INPUT_HINT = "args_key_input_hint"
        /** What a cancelled text answers. */
        const val CANCELLED = "@%*￥"

        /**
         * SELECT_BIRTHDAY and SELECT_INPUT pick their own forms. Every other code is looked up in
         * items(), and an unknown code yields no entries.
         */
        const val SELECT_BIRTHDAY = 2
        const val SELECT_HEIGHT = 3
        const val SELECT_WEIGHT = 4
        const val SELECT_EDUCATION = 5
        const val SELECT_INCOME = 6
        const val SELECT_INPUT = 7
        const val SELECT_TA_AGE = 8
        const val SELECT_TA_HEIGHT = 9
        const val SELECT_TA_WEIGHT = 17
        const val SELECT_INDUSTRY = 18
    }
}
