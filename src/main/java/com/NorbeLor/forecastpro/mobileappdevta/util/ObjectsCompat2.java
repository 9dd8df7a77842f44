package com.NorbeLor.forecastpro.mobileappdevta.util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Null-tolerant helpers in the style of java.util.Objects. The class holds no state.
 */
public class ObjectsCompat2 {

    private ObjectsCompat2() {
        // Throwing here also blocks instantiation through reflection.
        throw new AssertionError("No java.util.Objects instances for you!");
    }

    /**
     * Returns {@code true} if the arguments are equal to each other
     * and {@code false} otherwise.
     * Consequently, if both arguments are {@code null}, {@code true}
     * is returned and if exactly one argument is {@code null}, {@code
     * false} is returned.  Otherwise, equality is determined by using
     * the {@link Object#equals equals} method of the first
     * argument.
     *
     * <p>
     * Equivalent to {@code (a == b) || (a != null && a.equals(b))}.
     *
     * @param a an object
     * @param b an object to be compared with {@code a} for equality
     *
     * @return {@code true} if the arguments are equal to each other
     *         and {@code false} otherwise
     *
     * @see Object#equals(Object)
     */
    public static boolean safeEquals(Object a, Object b) {
        // Uses the first argument's equals, so the result can differ when the arguments are
        // swapped if that equals is not symmetric.
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Returns the hash code of a non-{@code null} argument and
     * 0 for a {@code null} argument.
     *
     * @param o an object
     *
     * @return the hash code of a non-{@code null} argument and
     *         0 for a {@code null} argument
     *
     * @see Object#hashCode
     */
    public static int hashCodeOf(Object o) {
        return (o != null ? o.hashCode() : 0);
    }

    /**
     * Arrays.hashCode starts from 1 and multiplies by 31 per element, so order matters and one
     * argument does not give hashCodeOf. For example, hashAll() is 1, hashAll((Object) null) is
     * 31, and hashAll((Object[]) null) is 0.
     */
    public static int hashAll(Object... objects) {
        return Arrays.hashCode(objects);
    }

    /**
     * Returns the result of calling {@code toString} for a non-{@code
     * null} argument and {@code "null"} for a {@code null} argument.
     *
     * @param o an object
     *
     * @return the result of calling {@code toString} for a non-{@code
     *         null} argument and "null" for a {@code null} argument
     *
     * @see Object#toString
     * @see String#valueOf(Object)
     */
    public static String toStringOf(Object o) {
        return String.valueOf(o);
    }

    /**
     * Returns the result of calling {@code toString} on the first
     * argument if the first argument is not {@code null} and returns
     * the second argument otherwise.
     *
     * @param o an object
     * @param nullDefault string to return if the first argument is
     *        {@code null}
     * @return the result of calling {@code toString} on the first
     * argument if it is not {@code null} and the second
     * argument otherwise.
     *
     * @see ObjectsCompat2#toStringOf(Object)
     */
    public static String toStringOrDefault(Object o,
                                             String nullDefault) {
        return (o != null) ? o.toString() : nullDefault;
    }

    /**
     * Returns 0 if the arguments are identical and {@code
     * comparator.compare(a, b)} otherwise.
     * Consequently, if both arguments are {@code null} 0
     * is returned.
     *
     * <p>
     * Note that if one of the arguments is {@code null}, a {@code
     * NullPointerException} may or may not be thrown depending on
     * what ordering policy, if any, the {@link Comparator Comparator}
     * chooses to have for {@code null} values.
     *
     * @param <T>   the type of the objects being compared
     * @param a     an object
     * @param b     an object to be compared with {@code a}
     * @param c the {@code Comparator} to compare the first two arguments
     * @return 0 if the arguments are identical and {@code
     *         c.compare(a, b)} otherwise.
     * @see Comparable
     * @see Comparator
     */
    public static <T> int compare(T a, T b, Comparator<? super T> c) {
        // Identical references, including two nulls, return 0 without calling the comparator. A
        // null comparator throws only when the references differ.
        return (a == b) ? 0 : c.compare(a, b);
    }

    /**
     * Checks that the specified object reference is not {@code null}. This
     * method is designed primarily for doing parameter validation in methods
     * and constructors, as demonstrated below:
     * <blockquote><pre>
     * public Foo(Bar bar) {
     *     this.bar = ObjectsCompat2.requireNonNull(bar);
     * }
     * </pre></blockquote>
     *
     * @param obj the object reference to check for nullity
     * @param <T> the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a customized {@link NullPointerException} if it is.
     *
     * @param obj     the object reference to check for nullity
     * @param message detail message to be used in the event that a {@code
     *                NullPointerException} is thrown
     * @param <T>     the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a customized {@link NullPointerException} if
     * it is. The exception's detail message is the String returned
     * by the supplier.
     *
     * <p>Unlike the method {@link #requireNonNull(Object)},
     * this method allows creation of the message to be deferred until
     * after the null check is made. While this may confer a
     * performance advantage in the non-null case, when deciding to
     * call this method care should be taken that the costs of
     * creating the message supplier are less than the cost of just
     * creating the string message directly.
     *
     * @param obj             the object reference to check for nullity
     * @param messageSupplier The supplier of
     *                        the detail message, which will be used in the event that a {@code
     *                        NullPointerException} is thrown. The String returned by the
     *                        supplier is the exception's detail message.
     * @param <T>             the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNullWithSupplier(T obj, Supplier<String> messageSupplier) {
        // The supplier runs only when obj is null, so building the message costs nothing on the
        // normal path. java.util.function.Supplier exists on Android only from API level 24.
        if (obj == null)
            throw new NullPointerException(messageSupplier.get());
        return obj;
    }

    /**
     * Returns {@code true} if the provided reference is {@code null} otherwise
     * returns {@code false}.
     *
     * @param obj a reference to be checked against {@code null}
     * @return {@code true} if the provided reference is {@code null} otherwise
     * {@code false}
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Returns {@code true} if the provided reference is non-{@code null}
     * otherwise returns {@code false}.
     *
     * @param obj a reference to be checked against {@code null}
     * @return {@code true} if the provided reference is non-{@code null}
     * otherwise {@code false}
     */
    public static boolean nonNull(Object obj) {
        return obj != null;
    }
}
