#!/usr/bin/env bash
# One command from a clean checkout: installs Debian's aapt (+ framework res, unzip) when missing, then builds the
# AAR jars, compiles the resources, runs kapt (Room), kotlinc, javac and the Robolectric tests.
#   ./build.sh                 (= mvn -B verify)
#   ./build.sh clean verify    (any mvn arguments)
set -euo pipefail
cd "$(dirname "$0")"
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  $SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
[ $# -gt 0 ] || set -- verify
exec mvn -B "$@"
