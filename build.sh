set -e
npm install --no-save @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $C/res -o target/lib/capacitor.zip
P=com.getcapacitor.android
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml target/lib/*.zip --java target/gen --custom-package com.getcapacitor.android --extra-packages $P -A src/main/assets -A $C/assets -o target/app.ap_
javac -nowarn -d target/classes -cp "target/lib/*" $(find src $C/java target/gen -name '*.java')
java -cp "target/classes:src/test/resources:target/lib/*" org.junit.runner.JUnitCore com.garlatia.application.MainActivityTest
