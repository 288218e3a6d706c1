/*
 * A search field whose watcher shows the clear button only for a non-blank query and forwards the
 * text plus the trimmed query to the SearchListener. The clear button empties the field and calls
 * startSearch. On focus changes the left icon becomes a back icon (when backMode is set and the
 * field has focus) or a search icon. Its click handler is re-bound each time so that its action
 * matches the picture. The listener and backMode are public fields that the caller sets.
 */
package com.ralviza.houseparty.ui.onboarding

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import com.ralviza.houseparty.R
import unnamed.FindFriendsSearchUtils
import unnamed.SearchViewBinding
import unnamed.SimpleTextWatcher2
import unnamed.ThrottledClickListener2

/**
 * Search field with a clear button and a search/back icon.
 */
class FindFriendsSearchView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    @JvmField
    var binding: SearchViewBinding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    @JvmField
    var listener: SearchListener? = null
    @JvmField
    var backMode = false
    /**
     * The visibility check uses the trimmed query, so text such as "  " trims to "" and keeps the
     * clear button hidden, while the listener still gets the untrimmed Editable.
     */
    private val textWatcher: SimpleTextWatcher2 = object : SimpleTextWatcher2() {
        override fun afterTextChanged(editable: Editable) {
            val query = editable.toString().trim()
            binding.searchViewClearImageView.visibility =
                if (TextUtils.isEmpty(query)) View.INVISIBLE else View.VISIBLE
            listener?.onTextChanged(editable,query)
        }
    }
    /**
     * clearText goes through the watcher, so the clear button is hidden and the empty query is
     * reported before startSearch runs.
     */
    private val clearClickListener: ThrottledClickListener2 = ThrottledClickListener2(1500L) {
        clearText()
        listener?.let { FindFriendsSearchUtils.startSearch(it) }
    }
    /**
     * clearFocus makes focusChangeListener run with hasFocus false, which restores the search icon
     * and its handler before resetSearch is called.
     */
    private val backClickListener: ThrottledClickListener2 = ThrottledClickListener2(1500L) {
        binding.searchViewSearchEditText.setText("")
        binding.searchViewSearchEditText.removeTextChangedListener(textWatcher)
        binding.searchViewSearchEditText.clearFocus()
        binding.searchViewClearImageView.visibility = View.INVISIBLE
        binding.searchViewSearchEditText.addTextChangedListener(textWatcher)
        listener?.let { FindFriendsSearchUtils.resetSearch(it) }
    }

    /**
     * Requesting focus makes focusChangeListener run, so in backMode the icon switches to back
     * right after this click.
     */
    private val searchClickListener: ThrottledClickListener2 = ThrottledClickListener2(1500L) {
        binding.searchViewSearchEditText.requestFocus()
        listener?.let { FindFriendsSearchUtils.endSearch(it) }
    }

    private val focusChangeListener = OnFocusChangeListener { _, hasFocus ->
        listener?.onFocusChanged(hasFocus)
        if (hasFocus && backMode) {
            binding.searchViewSearchIcon.setImageResource(R.drawable.vector_search_back_icon)
            binding.searchViewSearchIcon.setOnClickListener(backClickListener);
        } else {
            binding.searchViewSearchIcon.setImageResource(R.drawable.vector_search_icon)
            binding.searchViewSearchIcon.setOnClickListener(searchClickListener);
        }
    }

    fun clearText() {
        binding.searchViewSearchEditText.setText("")
    }

    /**
     * Unlike the clear-button check, this does not trim, so "  " counts as a non-empty query.
     */
    fun isQueryEmpty(): Boolean {
        return binding.searchViewSearchEditText.text.toString().isEmpty()
    }

    fun setHint(@StringRes stringRes: Int) {
        binding.searchViewSearchEditText.hint = resources.getString(stringRes)
    }

    interface SearchListener {
        fun onTextChanged(text: Editable, query: String)
        fun onFocusChanged(isFocused: Boolean)
    }

    init {
        setHint(R.string.search_by_name)
        binding.searchViewSearchEditText.addTextChangedListener(textWatcher)
        binding.searchViewSearchEditText.onFocusChangeListener = focusChangeListener
        binding.searchViewClearImageView.setOnClickListener(clearClickListener)
    }
}
