/*
 * Renders a fixed row of MAX_GRADE star items and keeps a single selected grade. Tapping the star
 * at a zero-based position sets the grade to that position plus one, calls stateChanger before
 * gradeSaver, then rebinds every item. On that rebind each star whose position is below the grade
 * gets the star_filled tint and the rest are cleared.
 */
package ru.renneto.service122.appReview

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.renneto.service122.R
import ru.renneto.service122.databinding.ItemStarBinding

class ReviewStarsAdapter(
    private val stateChanger: () -> Unit,
    private val gradeSaver: (Int) -> Unit
) : RecyclerView.Adapter<ReviewStarsAdapter.ReviewStarViewHolder>() {

    companion object {
        const val MAX_GRADE = 5
        const val SUITABLE_GRADE = 4
    }

    /**
     * Starts at 0, so no star is tinted before the first tap.
     */
    private var currentGrade = 0

    class ReviewStarViewHolder(val binding: ItemStarBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewStarViewHolder {
        val binding =
            ItemStarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewStarViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return MAX_GRADE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ReviewStarViewHolder, position: Int) {
        with(holder.binding.ivStar) {
            // tints the stars up to the current grade
            colorFilter = if (currentGrade > position) PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.star_filled),
                PorterDuff.Mode.SRC_IN
            ) else null

            // on click, takes the selected grade, switches the dialog to its next state,
            // saves the grade and redraws the stars
            setOnClickListener {
                // Tapping position 2 gives grade 3, so positions 0 to 2 get tinted on rebind.
                currentGrade = position + 1
                stateChanger()
                gradeSaver(currentGrade)
                update()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun update() {
        // A full refresh is used since a new grade can change every star's tint.
        notifyDataSetChanged()
    }
}
