/*
 * Data binding adapters let layout XML attributes set images, text, text colors and HTML on views.
 * Each adapter does nothing when its view is null, and most also skip a null value. The image and
 * string adapters give resource id 0 a special meaning.
 */
package com.dalvelin.app.utils.binding_adapters

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.dalvelin.app.utils.loadImage
import com.dalvelin.app.utils.extensions.htmlToString

class BindingAdapters {
    companion object {
        @BindingAdapter("load_image_url")
        @JvmStatic
        fun loadImageUrl(view: ImageView?, url: String?) {
            // A null url is still passed on to loadImage; only a null view skips the call.
            view?.let { loadImage(url, it) }
        }

        @BindingAdapter("load_image_res")
        @JvmStatic
        fun loadImageRes(view: ImageView?, iconRes: Int?) {
            iconRes?.let {
                view?.apply {
                    // Resource id 0 clears any current drawable instead of loading one.
                    if (it == 0) {
                        setImageDrawable(null)
                    } else {
                        loadImage(resId = it, imageView = this)
                    }
                }
            }
        }

        @BindingAdapter("load_string_res")
        @JvmStatic
        fun loadStringRes(view: TextView?, stringRes: Int?) {
            stringRes?.let {
                // Id 0 leaves the current text untouched, unlike loadImageRes, which clears the
                // image on 0.
                if (it != 0) {
                    view?.setText(it)
                }
            }
        }

        @BindingAdapter("set_text_color")
        @JvmStatic
        fun setTextColor(view: TextView?, colorResId: Int?) {
            colorResId?.let {
                // colorResId is a color resource id resolved against the view's context, not a raw
                // ARGB value.
                view?.setTextColor(ContextCompat.getColor(view.context, it))
            }
        }

        @BindingAdapter("set_text_html")
        @JvmStatic
        fun setTextHtml(view: TextView?, html: String?) {
            // A null html leaves the existing text as is; otherwise tags become styled spans via
            // htmlToString.
            html?.let { safeHtml ->
                view?.text = safeHtml.htmlToString()
            }
        }
    }
}
