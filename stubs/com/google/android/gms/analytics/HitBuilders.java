// Stand-in for Google Analytics' hit builders: an event is a map of its fields.
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class HitBuilders {
	public static class EventBuilder {
		private final Map<String, String> hit = new LinkedHashMap<>();

		public EventBuilder setCategory(String category) { return set("category", category); }

		public EventBuilder setAction(String action) { return set("action", action); }

		public EventBuilder set(String name, String value) {
			hit.put(name, value);
			return this;
		}

		public Map<String, String> build() { return hit; }
	}
}
