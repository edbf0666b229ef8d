/*
 * Curves known to EasingInterpolator; ELASTIC_IN is the only one.
 */
package com.Calteno.JackLi.weight.inter;

/**
 * 缓动曲线
 */
public enum Ease {
    ELASTIC_IN
}
