package com.inverce.mod.events;

import com.inverce.mod.core.IM;
import com.inverce.mod.events.annotation.EventInfo;
import com.inverce.mod.events.annotation.ThreadPolicy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * inverce events replacement (stubs/): an event bus over listener interfaces.
 * {@code Event.Bus.post(Type.class).method(args)} calls that method on every listener registered
 * for Type, on the thread its {@link EventInfo} asks for (the posting thread by default), and returns
 * the first answer one of them gives on the posting thread.
 */
public final class Event {
    private Event() {
    }

    /** The app-wide bus. */
    public static final class Bus {
        private static final Map<Class<?>, List<Object>> LISTENERS = new ConcurrentHashMap<>();

        private Bus() {
        }

        public static <T> void register(Class<T> type, T listener) {
            List<Object> listeners = LISTENERS.computeIfAbsent(type, key -> new CopyOnWriteArrayList<>());
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public static <T> void unregister(Class<T> type, T listener) {
            List<Object> listeners = LISTENERS.get(type);
            if (listeners != null) {
                listeners.remove(listener);
            }
        }

        /** A proxy of the interface; each call on it goes to every registered listener. */
        @SuppressWarnings("unchecked")
        public static <T> T post(Class<T> type) {
            return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(type, args);
                }
                // the caller gets the first answer a listener gives (one that answers null gives none)
                Object answer = null;
                List<Object> listeners = LISTENERS.get(type);
                if (listeners != null) {
                    for (Object listener : listeners) {
                        Object result = deliver(method, listener, args);
                        if (answer == null) answer = result;
                    }
                }
                return answer != null ? answer : defaultValue(method.getReturnType());
            });
        }

        /** The listener's result when it runs on the posting thread, else null. */
        private static Object deliver(Method method, Object listener, Object[] args) {
            Object[] result = new Object[1];
            Runnable call = () -> {
                try {
                    result[0] = method.invoke(listener, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            };
            EventInfo info = method.getAnnotation(EventInfo.class);
            ThreadPolicy policy = info == null ? ThreadPolicy.PostingThread : info.thread();
            if (policy == ThreadPolicy.UiThread) {
                IM.onUi().execute(call);
            } else if (policy == ThreadPolicy.BgThread) {
                IM.onBg().execute(call);
            } else {
                call.run();
            }
            return result[0];
        }

        private static Object defaultValue(Class<?> type) {
            if (type == boolean.class) {
                return false;
            } else if (type == char.class) {
                return '\0';
            } else if (type.isPrimitive() && type != void.class) {
                return type == long.class ? 0L : type == float.class ? 0f : type == double.class ? 0d
                        : type == int.class ? 0 : type == short.class ? (short) 0 : (byte) 0;
            }
            return null;
        }
    }
}
