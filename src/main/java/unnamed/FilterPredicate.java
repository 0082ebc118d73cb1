/*
 * A java.util.function.Predicate over IOFileFilter objects that stores a file-or-path and a
 * name-or-attributes value at construction. In test it passes them, with the tested filter, to a
 * static helper chosen by kind. Composition through and, or and negate goes to the desugared
 * default implementations whatever kind holds.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class FilterPredicate implements Predicate {
        /**
         * 0 selects AndFileFilter.a with File and String values, 1 selects OrFileFilter.a with
         * File and String values, and any other number selects OrFileFilter.b with Path and
         * BasicFileAttributes values.
         */
        public final int kind;
        /**
         * Its runtime type must suit kind (File for 0 and 1, Path otherwise), or the cast in test
         * throws ClassCastException.
         */
        public final Comparable fileOrPath;
        /**
         * Must be a String for kinds 0 and 1 and a BasicFileAttributes for any other kind.
         */
        public final Object nameOrAttributes;

        @Override
        public final Predicate and(Predicate predicate) {
            // Every branch, including kind 1 falling out of the switch, returns the same default
            // composition.
            switch (this.kind) {
                default: {
                    return Predicate$_CC.$default$and(this, predicate);
                }
                case 0: {
                    return Predicate$_CC.$default$and(this, predicate);
                }
                case 1: 
            }
            return Predicate$_CC.$default$and(this, predicate);
        }

        @Override
        public final Predicate negate() {
            switch (this.kind) {
                default: {
                    return Predicate$_CC.$default$negate(this);
                }
                case 0: {
                    return Predicate$_CC.$default$negate(this);
                }
                case 1: 
            }
            return Predicate$_CC.$default$negate(this);
        }

        @Override
        public final Predicate or(Predicate predicate) {
            switch (this.kind) {
                default: {
                    return Predicate$_CC.$default$or(this, predicate);
                }
                case 0: {
                    return Predicate$_CC.$default$or(this, predicate);
                }
                case 1: 
            }
            return Predicate$_CC.$default$or(this, predicate);
        }

        @Override
        public final boolean test(Object object) {
            // The tested object is cast to IOFileFilter in every branch, so any other argument
            // type throws ClassCastException.
            switch (this.kind) {
                default: {
                    return OrFileFilter.b((Path)this.fileOrPath, (BasicFileAttributes)this.nameOrAttributes, (IOFileFilter)object);
                }
                case 0: {
                    return AndFileFilter.a((File)this.fileOrPath, (String)this.nameOrAttributes, (IOFileFilter)object);
                }
                // Case 1 has no body and leaves the switch, reaching the File and String
                // OrFileFilter call below.
                case 1: 
            }
            return OrFileFilter.a((File)this.fileOrPath, (String)this.nameOrAttributes, (IOFileFilter)object);
        }

        /**
         * kind comes last here, though test switches on it first.
         */
        public FilterPredicate(Comparable fileOrPath, Object nameOrAttributes, int kind) {
            this.kind = kind;
            this.fileOrPath = fileOrPath;
            this.nameOrAttributes = nameOrAttributes;
        }
    }
