package br.com.tornelor.campoharmonico.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView whose height always follows its measured width, so grid cells stay square.
 */
class SquareImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
