// Stand-in for Fragmentation (me.yokeyword.fragmentation): the extra-transaction handle the base classes return.
package me.yokeyword.fragmentation;

/**
 * Handle for a transaction with extra options. The app only obtains it, so this stand-in holds
 * no options.
 */
public final class ExtraTransaction {
    ExtraTransaction() {
    }
}
