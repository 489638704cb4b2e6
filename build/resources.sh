#!/bin/bash
# Compiles the app's and the libraries' resources with Debian's aapt into R classes and target/resources.ap_
set -e
T=target; A=$T/aar
for f in $A/*.aar; do d=${f%.aar}; [ -d $d ] || unzip -qo $f -d $d; done
find $A -path '*/res/values*/*.xml' | xargs -r sed -i -E -e 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/' -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
find $A -path '*/res/*/*.xml' ! -path '*/values*' | xargs -r sed -i 's#"@id/#"@+id/#g'
S=(); P=()
for d in $A/*/; do
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/MANIFEST.MF'
  [ -d $d/res ] && S+=(-S $d/res)
  P+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages $(IFS=:; echo "${P[*]}") -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.talmelia.phototopdf.pdfcreator.imagetopdf
P
