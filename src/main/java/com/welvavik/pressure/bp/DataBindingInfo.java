package com.welvavik.pressure.bp;

import androidx.databinding.BindingBuildInfo;

/**
 * Data binding build info marker.
 */
@BindingBuildInfo
public class DataBindingInfo {

}
