#!/bin/bash
# Maven runs this (exec-maven-plugin, phase generate-sources) from the project directory, after
# maven-dependency-plugin has written target/aars.txt and target/aars-test.txt (paths of the AARs).
#  1. unzip every AAR; its classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#  2. make the AARs' res/ acceptable to aapt 1 (tools/aapt1-compat.pl)
#  3. aapt: app res + all library res -> one package table in target/app-res.apk, ids in target/aapt/R.txt
#  4. check aapt's ids against the first commit's R.java (public.xml pins them), compile the app's R
#     into target/classes, write R.java for each library package
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FW_API=${ANDROID_FRAMEWORK_API:-29}   # Debian bookworm's android-framework-res is Android 10
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

unpack() { # <list from dependency:build-classpath> <dir> <classes dir>
  rm -rf "$2"; mkdir -p "$2" "$3"
  local aar d j
  for aar in $(tr ':' ' ' < "$1"); do
    d="$2/$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$3"
    done
  done
  return 0
}
unpack $T/aars.txt $T/aars $T/classes
unpack $T/aars-test.txt $T/aars-test $T/test-classes

# core's <declare-styleable ColorStateListItem> names android:lStar (API 31): aapt can't resolve it
# against the API 29 framework-res.apk. Dropped here; gen-lib-r.pl puts it back into the library R.
perl -i -ne 'print unless m{<attr name="android:lStar"\s*/>}' $T/aars/*/res/values/values.xml
perl tools/aapt1-compat.pl "$FW_API" $T/aars/*/res

S=(-S src/main/res)                      # first -S wins: the app's res override the libraries'
for d in $T/aars/*/res; do [ -d "$d" ] && [ -n "$(ls -A "$d")" ] && S+=(-S "$d"); done
rm -rf $T/aapt && mkdir -p $T/aapt/gen
aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${S[@]}" -I "$FW" \
  -F $T/app-res.apk -J $T/aapt/gen --output-text-symbols $T/aapt

# every id of the first commit's R.java whose resource exists must keep its value (public.xml pins them)
perl -ne '
  BEGIN { open my $f, "<", "target/aapt/R.txt" or die; while (<$f>) { $id{"$1 $2"} = hex $3 if /^int (\w+) (\w+) 0x(\w+)$/ } }
  $t = $1 if /class (\w+)\s*\{/;
  if ($t ne "styleable" && /int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)/) { my ($n, $v) = ($1, $2); $v = hex $v if $v =~ /^0x/;
    next unless exists $id{"$t $n"}; $k++;
    if ($id{"$t $n"} != $v) { printf STDERR "R: %s.%s is 0x%08x in the first commit but aapt gave 0x%08x (perl tools/pin-ids.pl)\n", $t, $n, $v, $id{"$t $n"}; $bad++ } }
  END { die "aapt ids differ from the first commit R.java\n" if $bad; print "R: $k first-commit ids kept\n" }
' src/main/java/com/evvodor/zhenyuanqi/R.java

mkdir -p $T/classes
javac -nowarn -d $T/classes $(find $T/aapt/gen -name R.java)
rm -rf $T/generated-sources/r
perl tools/gen-lib-r.pl $T/aapt/R.txt $T/generated-sources/r $T/aars/*/
