/*
 * Enumerates three bases to choose from: horizontal, vertical, or both.
 */
package com.velnonex.inflaterauto;

public enum AutoBaseOn
{
    Horizontal, Vertical, Both
}
