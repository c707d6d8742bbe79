#!/bin/sh
# Run by mvn: puts target/aar's classes on the class path and links their res/ and src/main/res under R.java's ids.
set -e
T=$PWD/target C=$PWD/target/classes
mkdir -p $T/flat $T/gen $C/com/android/tools
awk '/ class /{t=$5} / int /{n=$4; if(t=="style")gsub(/_/,".",n); sub(/;/,"",$6); printf "com.talvonex.app:%s/%s = 0x%x\n",t,n,$6}' \
  src/main/java/com/talvonex/app/R.java > $T/ids.txt
R= P=
for a in $T/aar/*.aar; do
  d=${a%.aar}
  mkdir -p $d && (cd $d && jar xf $a) && (cd $C && jar xf $d/classes.jar)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $T/flat/${d##*/}.zip && R="$R -R $T/flat/${d##*/}.zip"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  $R -R $T/flat/app.zip --auto-add-overlay --stable-ids $T/ids.txt --java $T/gen --extra-packages ${P#:} -o $T/app.apk
rm $T/gen/com/talvonex/app/R.java
javac -nowarn -d $C $(find $T/gen -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $T/app.apk $PWD/src/main/AndroidManifest.xml \
  > $C/com/android/tools/test_config.properties
