// Stand-in for firebase-inappmessaging-display's FirebaseInAppMessagingDisplay
// (com.google.firebase.inappmessaging.display), which no registry here serves: the app only names the
// class to look the component up in FirebaseApp; no member is called.
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplay {
}
