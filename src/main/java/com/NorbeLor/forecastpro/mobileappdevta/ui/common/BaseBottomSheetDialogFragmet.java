/*
 * Abstract base extending the support BottomSheetDialogFragment without adding any members.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.common;

import android.support.design.widget.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragmet extends BottomSheetDialogFragment {

}
