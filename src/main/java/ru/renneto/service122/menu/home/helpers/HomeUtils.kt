/*
 * Groups stateless helpers that build display names from a ProfileRealmModel and load pictures
 * into ImageViews with Glide.
 */
package ru.renneto.service122.menu.home.helpers

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import ru.renneto.network.db.realmModels.ProfileRealmModel

/**
 * Profile name and image helpers shared by the home, profile, route and SMS screens.
 */
object HomeUtils {

    /** "Surname Name Patronymic", skipping the parts that are empty. */
    fun getName(profile: ProfileRealmModel?): String =
        listOf(profile?.surname, profile?.name, profile?.fatherName)
            .filter { !it.isNullOrBlank() }
            .joinToString(" ")

    /** The full name, or "Name Surname" when full is false; the view is left empty without one. */
    fun setName(textView: TextView, profile: ProfileRealmModel, full: Boolean = false) {
        // Blank or null parts are dropped in both forms. With name N, surname S and an empty
        // fatherName, full gives "S N" and short gives "N S".
        textView.text = if (full) getName(profile)
        else listOf(profile.name, profile.surname).filter { !it.isNullOrBlank() }.joinToString(" ")
    }

    /** A round avatar from a uri string or a drawable; the placeholder while there is none. */
    fun loadAvatar(imageView: ImageView, avatar: Any?, @DrawableRes placeholder: Int) {
        // With a null avatar the placeholder resource itself is loaded, so it is cropped round
        // too; Glide.with(imageView) ties the request to the view's host.
        Glide.with(imageView).load(avatar ?: placeholder).placeholder(placeholder).circleCrop()
            .into(imageView)
    }

    /**
     * A plain load with no placeholder or crop.
     */
    fun loadImage(imageView: ImageView, drawable: Drawable) {
        Glide.with(imageView).load(drawable).into(imageView)
    }
}
