/**
 * Marks return values in this package as ones callers should not ignore.
 */
@CheckReturnValue
@j
package com.google.common.hash;

import com.google.errorprone.annotations.CheckReturnValue;

import d.a.j;
