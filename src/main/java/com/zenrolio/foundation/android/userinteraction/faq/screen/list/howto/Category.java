/*
 * Parcelable contract for a FAQ group: a title string resource plus its list of problems.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto;

import android.os.Parcelable;

import java.util.List;

public interface Category extends Parcelable {

    int getTitleRes();

    List getProblems();
}
