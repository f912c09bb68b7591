/*
 * Joins four strings into a builder whose initial capacity is i; a negative i throws.
 */
package com.google.android.exoplayer2;

public final class StringUtil
{

    public static StringBuilder buildString(int i, String s, String s1, String s2, String s3)
    {
        return new StringBuilder(i).append(s).append(s1).append(s2).append(s3);
    }
}
