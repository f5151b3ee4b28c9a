/*
 * Holds the icon and title for one action entry, taken either as given objects or looked up from
 * resource ids through a context.
 */
package com.jalleto.tour.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem{
	    public Drawable mDrawable;
	    public String mTitle;

		public ActionItem(Drawable drawable,String title){
	    	mDrawable = drawable;
	    	mTitle = title;
		}
	    /**
	     * Both ids are resolved through the context's resources, so each must name an existing
	     * text and drawable or the lookup throws.
	     */
	    public ActionItem(Context context, int titleId, int drawableId)
	    {	mTitle = (String) context.getResources().getText(titleId);
			mDrawable = context.getResources().getDrawable(drawableId);
	    }

	    public ActionItem(Context context, String title, int drawableId) {
			mTitle = title;
			mDrawable = context.getResources().getDrawable(drawableId);
	    }
	    


}
