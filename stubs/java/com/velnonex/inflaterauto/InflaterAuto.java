// Stand-in for InflaterAuto (com.velnonex.inflaterauto): init sets the design screen size and the
// AutoConvert map; wrap gives a context whose LayoutInflater creates, for each layout tag the map
// names, the mapped class (the InfAuto* layouts, which scale their children's px layout params), and
// scales the px padding and text size of every inflated view. Other factories set on that inflater
// (AppCompat's) still run first for the tags the map does not name. Written from this app's callers.
package com.velnonex.inflaterauto;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class InflaterAuto {
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    private static final Map<String, Constructor<? extends View>> CONSTRUCTORS = new HashMap<>();
    private static Map<String, String> convertMap = new HashMap<>();

    /**
     * @param designWidth  width in px of the screen the app's sizes were designed for
     * @param designHeight its height in px
     * @param baseOn       which screen ratio scales the values (Both: widths by width, heights by height)
     * @param convert      layout tag names to the classes that replace them
     */
    public static void init(Context context, float designWidth, float designHeight, AutoBaseOn baseOn, AutoConvert convert) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        AutoUtils.scaleHorizontal = metrics.widthPixels / designWidth;
        AutoUtils.scaleVertical = metrics.heightPixels / designHeight;
        AutoUtils.baseOn = baseOn;
        Map<String, String> map = convert == null ? null : convert.getConvertMap();
        convertMap = map == null ? new HashMap<>() : map;
    }

    public static ContextWrapper wrap(Context base) {
        return new ContextWrapper(base) {
            private LayoutInflater inflater;

            @Override
            public Object getSystemService(String name) {
                if (LAYOUT_INFLATER_SERVICE.equals(name)) {
                    if (inflater == null) {
                        inflater = new AutoInflater(LayoutInflater.from(getBaseContext()), this);
                    }
                    return inflater;
                }
                return super.getSystemService(name);
            }
        };
    }

    private static class AutoInflater extends LayoutInflater {

        AutoInflater(LayoutInflater original, Context newContext) {
            super(original, newContext);
        }

        @Override
        public LayoutInflater cloneInContext(Context newContext) {
            return new AutoInflater(this, newContext);
        }

        /**
         * A factory set from outside (AppCompat's) runs inside ours. On a clone that already has
         * ours (a fragment's inflater), the new factory is put in front of it as it is.
         */
        @Override
        public void setFactory2(Factory2 factory) {
            super.setFactory2(getFactory2() instanceof AutoFactory ? factory : new AutoFactory(factory));
        }

        @Override
        public View inflate(XmlPullParser parser, ViewGroup root, boolean attachToRoot) {
            if (getFactory() == null) {
                super.setFactory2(new AutoFactory(null));
            }
            return super.inflate(parser, root, attachToRoot);
        }
    }

    private static class AutoFactory implements LayoutInflater.Factory2 {
        private final LayoutInflater.Factory2 delegate;

        AutoFactory(LayoutInflater.Factory2 delegate) {
            this.delegate = delegate;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            String converted = convertMap.get(name);
            if (converted != null) {
                view = newView(converted, context, attrs);
            }
            if (view == null && delegate != null) {
                view = delegate.onCreateView(parent, name, context, attrs);
            }
            if (view == null) {
                if (name.indexOf('.') >= 0) {
                    view = newView(name, context, attrs);
                } else {
                    for (int i = 0; i < PREFIXES.length && view == null; i++) {
                        view = newView(PREFIXES[i] + name, context, attrs);
                    }
                }
            }
            if (view != null) {
                AutoUtils.autoAttrs(view, context, attrs);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        /** The view class's (Context, AttributeSet) instance, or null when there is no such class. */
        private static View newView(String className, Context context, AttributeSet attrs) {
            try {
                Constructor<? extends View> constructor = CONSTRUCTORS.get(className);
                if (constructor == null) {
                    if (CONSTRUCTORS.containsKey(className)) {
                        return null;
                    }
                    Class<?> clazz = Class.forName(className, false, context.getClassLoader());
                    constructor = clazz.asSubclass(View.class).getConstructor(Context.class, AttributeSet.class);
                    constructor.setAccessible(true);
                    CONSTRUCTORS.put(className, constructor);
                }
                return constructor.newInstance(context, attrs);
            } catch (ClassNotFoundException | NoSuchMethodException | ClassCastException e) {
                CONSTRUCTORS.put(className, null);
                return null;
            } catch (InvocationTargetException e) {
                InflateException inflateException = new InflateException("Cannot create " + className);
                inflateException.initCause(e.getCause());
                throw inflateException;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + className, e);
            }
        }
    }
}
