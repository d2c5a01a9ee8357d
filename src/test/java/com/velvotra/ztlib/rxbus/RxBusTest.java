package com.velvotra.ztlib.rxbus;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Screens refresh each other through RxBus: a @Subscribe method is called by its code, with a payload of its type. */
public class RxBusTest {

    /**
     * Methods are matched by code. A method with one parameter receives only payloads of that
     * parameter's type.
     */
    public static class Screen {
        final List<String> calls = new ArrayList<>();

        @Subscribe(code = 1013)
        public void completed() {
            calls.add("completed");
        }

        @Subscribe(code = 100019)
        public void updateCity(String cityId) {
            calls.add("city " + cityId);
        }
    }

    @Test
    public void subscribersAreCalledByCodeAndPayloadType() {
        Screen screen = new Screen();
        // The same RxBus.get() instance keeps registrations between calls, so the screen is
        // unregistered at the end.
        RxBus.get().register(screen);
        RxBus.get().send(1013);
        RxBus.get().send(100019, "42");
        RxBus.get().send(100019, 42);   // not a String: not delivered
        RxBus.get().send(1014);         // nobody listens
        RxBus.get().send(1013, "with data"); // a method without parameter still gets its code
        assertEquals("[completed, city 42, completed]", screen.calls.toString());

        // After unRegister nothing more is delivered, so the count stays at three.
        RxBus.get().unRegister(screen);
        RxBus.get().send(1013);
        assertEquals(3, screen.calls.size());
    }
}
