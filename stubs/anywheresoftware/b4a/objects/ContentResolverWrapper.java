// Stand-in for the B4A runtime's ContentResolverWrapper: only its Uri wrapper is used.
package anywheresoftware.b4a.objects;

import android.net.Uri;

public class ContentResolverWrapper {
	public static class UriWrapper {
		private Uri uri;

		public void Parse(String uriString) {
			uri = Uri.parse(uriString);
		}

		public Uri getObject() {
			return uri;
		}
	}
}
