package com.velnonex.inflaterauto;

public final class R {
    public static final class id {

        public static final int auto_inflater = 2131296354;
        private id() {
        }
    }

    public static final class string {

        public static final int app_name = 2131689502;
        private string() {
        }
    }

    private R() {
    }
}
