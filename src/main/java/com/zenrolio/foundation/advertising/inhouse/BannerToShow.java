/*
 * Models which in-house banner a selection produced as a small closed hierarchy of final nested
 * kinds. Callers tell Promote apart with instanceof and the other kinds by equality against each
 * INSTANCE. Each stateless kind therefore pairs type-based equals with a constant hashCode and a
 * toString that returns its own name.
 */
package com.zenrolio.foundation.advertising.inhouse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Closed set of banner outcomes returned by LanviTecBannerShowLogic. Promote carries the chosen
 * app; the other kinds are single shared instances.
 */
public abstract class BannerToShow {
    /**
     * This is the only kind that carries data. Every selection that picks an app builds a fresh
     * instance without overriding equals, so compare it by type and read getApp rather than
     * testing equality.
     */
    public static final class Promote extends BannerToShow {
        private final LanviTecBannerApp app;

        public Promote(LanviTecBannerApp lanviTecBannerApp) {
            super(null);
            // A null app is rejected here with an exception naming the parameter, so getApp never
            // returns null.
            Intrinsics.checkNotNullParameter(lanviTecBannerApp, "app");
            this.app = lanviTecBannerApp;
        }

        public final LanviTecBannerApp getApp() {
            return this.app;
        }
    }

    public static final class Purchase extends BannerToShow {
        public static final Purchase INSTANCE = new Purchase();

        private Purchase() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // Any instance of the same class counts as equal, so the Intrinsics.areEqual comparisons in
            // DefaultInHouseConfiguration match.
            return this == obj || (obj instanceof Purchase);
        }

        @Override
        public int hashCode() {
            // The hash is a fixed value, so all Purchase objects hash alike, in line with the
            // type-based equals above.
            return -1180052160;
        }

        @Override
        public String toString() {
            return "Purchase";
        }
    }

    public static final class Subscribe extends BannerToShow {
        public static final Subscribe INSTANCE = new Subscribe();

        private Subscribe() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            // This matches any Subscribe object, not only INSTANCE.
            return this == obj || (obj instanceof Subscribe);
        }

        @Override
        public int hashCode() {
            return 84481259;
        }

        @Override
        public String toString() {
            return "Subscribe";
        }
    }

    public static final class Nothing extends BannerToShow {
        public static final Nothing INSTANCE = new Nothing();

        private Nothing() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof Nothing);
        }

        @Override
        public int hashCode() {
            return 1203737518;
        }

        @Override
        public String toString() {
            return "Nothing";
        }
    }

    public static final class BlackFriday extends BannerToShow {
        public static final BlackFriday INSTANCE = new BlackFriday();

        private BlackFriday() {
            super(null);
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof BlackFriday);
        }

        @Override
        public int hashCode() {
            return -1214637665;
        }

        @Override
        public String toString() {
            return "BlackFriday";
        }
    }

    private BannerToShow() {
    }

    /**
     * The nested kinds reach the private constructor through this one by passing null, and the
     * marker argument is never read.
     */
    public BannerToShow(DefaultConstructorMarker marker) {
        this();
    }
}
