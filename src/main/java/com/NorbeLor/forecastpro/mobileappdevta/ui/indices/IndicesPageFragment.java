/*
 * Support fragment for an indices page; everything it does is inherited from BaseFragment.
 */
package com.NorbeLor.forecastpro.mobileappdevta.ui.indices;

import com.NorbeLor.forecastpro.mobileappdevta.ui.common.BaseFragment;

public class IndicesPageFragment extends BaseFragment {
}
