# Builds the app and runs its test under Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main R= P=
aapt2 compile --dir $C/res -o cap.zip
cp=$(ls dependency/*.jar | tr '\n' :)
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp+=$d/classes.jar:
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R+=" -R $d.zip"
  P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt2 link -o app.apk -I dependency/android-all-* -R cap.zip$R --auto-add-overlay -A ../src/main/assets -A $C/assets --manifest ../src/main/AndroidManifest.xml --java gen --custom-package com.getcapacitor.android --extra-packages ${P:1}
javac -d cls -cp $cp $(find ../src/*/java $C/java gen -name '*.java')
t=cls/com/android/tools; mkdir -p $t; echo android_resource_apk=$PWD/app.apk > $t/test_config.properties
java -cp cls:$cp org.junit.runner.JUnitCore com.ixrefen.pure.MainActivityTest
