/*
 * Holds an empty main method, so running it does nothing.
 */
package io.afu.validator;

public class main
{
    public static void main( String[] args )
    {
    }
}
